/*
 * Stand-in for part of the DK platform's own sign-in internals (the sign-in and billing service
 * stand-in), with just the members com.weibo.sdk.android calls.
 */
package com.bridetra.platform.util;

import android.content.Context;

/** Looks a platform string up by name. */
public final class m {
	public static int b(Context context, String name) {
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}
}
