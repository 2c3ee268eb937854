/*
 * Stand-in for part of the DK platform's own sign-in internals (the sign-in and billing service
 * stand-in), with just the members com.weibo.sdk.android calls.
 */
package com.bridetra.platform.l;

/** Answer of a sign-in request: a failure with its code and text, or the result. */
public interface b {
	void a(int type, int code, String errorMsg);

	void a(int type, Object result);
}
