/*
 * Stand-in for part of the DK platform's own sign-in internals (the sign-in and billing service
 * stand-in), with just the members com.weibo.sdk.android calls.
 */
package com.bridetra.platform.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The platform's preferences. */
public final class o {
	private final SharedPreferences prefs;

	private o(Context context) {
		prefs = context.getSharedPreferences("dk_platform", Context.MODE_PRIVATE);
	}

	public static o a(Context context) {
		return new o(context);
	}

	public void a(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public void a(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}
}
