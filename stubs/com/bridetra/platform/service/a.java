/*
 * Stand-in for part of the DK platform's own sign-in internals (the sign-in and billing service
 * stand-in), with just the members com.weibo.sdk.android calls.
 */
package com.bridetra.platform.service;

import android.app.Activity;

/** The platform's background service: a(activity) starts it for the signed-in player. */
public final class a {
	private static final a instance = new a();
	private Activity activity;

	public static a a() {
		return instance;
	}

	public void a(Activity activity) {
		this.activity = activity;
	}
}
