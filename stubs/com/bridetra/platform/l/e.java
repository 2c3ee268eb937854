/*
 * Stand-in for part of the DK platform's own sign-in internals (the sign-in and billing service
 * stand-in), with just the members com.weibo.sdk.android calls.
 */
package com.bridetra.platform.l;

/** Hands out the sign-in requester. */
public final class e {
	private static final a requests = new a();

	public static a a() {
		return requests;
	}
}
