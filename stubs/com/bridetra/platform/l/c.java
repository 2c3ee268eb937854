/*
 * Stand-in for part of the DK platform's own sign-in internals (the sign-in and billing service
 * stand-in), with just the members com.weibo.sdk.android calls.
 */
package com.bridetra.platform.l;

/** The signed-in account: b() is its name. */
public final class c {
	private static final c instance = new c();
	private String name = "";

	public static c a() {
		return instance;
	}

	void a(String name) {
		this.name = name;
	}

	public String b() {
		return name;
	}
}
