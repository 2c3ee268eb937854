/*
 * Stand-in for part of the DK platform's own sign-in internals (the sign-in and billing service
 * stand-in), with just the members com.weibo.sdk.android calls.
 */
package com.bridetra.platform.l;

/** The platform's sign-in requests: a(uid, token, type, b) signs in with a third-party token. */
public class a {
	private boolean cancelled;

	/** Cancels what is under way. */
	public void a() {
		cancelled = true;
	}

	public void a(String uid, String token, int type, b callback) {
		cancelled = false;
		if (uid == null || token == null) {
			callback.a(type, -1, "no account");
			return;
		}
		c.a().a(uid);
		callback.a(type, uid);
	}
}
