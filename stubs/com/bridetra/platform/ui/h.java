/*
 * Stand-in for part of the DK platform's own sign-in internals (the sign-in and billing service
 * stand-in), with just the members com.weibo.sdk.android calls.
 */
package com.bridetra.platform.ui;

/** The platform's sign-in screen: b() closes it. */
public final class h {
	private static final h instance = new h();
	private boolean open;

	public static h a() {
		return instance;
	}

	public void b() {
		open = false;
	}
}
