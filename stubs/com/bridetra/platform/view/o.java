/*
 * Stand-in for part of the DK platform's own sign-in internals (the sign-in and billing service
 * stand-in), with just the members com.weibo.sdk.android calls.
 */
package com.bridetra.platform.view;

import android.content.Context;
import android.widget.Toast;

/** The platform's short notes: a(context, prefix, text) shows them joined. */
public final class o {
	public static void a(Context context, String prefix, String text) {
		Toast.makeText(context, prefix + text, Toast.LENGTH_SHORT).show();
	}
}
