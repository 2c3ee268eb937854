/*
 * Stand-in for part of the DK platform's own sign-in internals (the sign-in and billing service
 * stand-in), with just the members com.weibo.sdk.android calls.
 */
package com.bridetra.platform.util;

import android.content.Context;

/** Keeps a third-party token and uid in the platform's preferences. */
public final class a {
	public static void a(Context context, com.weibo.sdk.android.a token) {
		o.a(context).a("dk_token", token.b());
	}

	public static void a(Context context, String uid) {
		o.a(context).a("dk_uid", uid);
	}
}
