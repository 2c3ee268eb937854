/*
 * Stand-in for a part of the third-party sign-in SDK that did not come with the code (the DK
 * platform stand-in), with just the members its other classes call.
 */
package com.weibo.sdk.android;

/** An access token and its lifetime in seconds. */
public final class a {
	private final String token;
	private final long expiresAt;

	public a(String token, String expiresIn) {
		this.token = token;
		long seconds = 0;
		try {
			seconds = Long.parseLong(expiresIn);
		} catch (NumberFormatException e) {
		}
		this.expiresAt = System.currentTimeMillis() + seconds * 1000;
	}

	/** True while the token is there and not expired. */
	public boolean a() {
		return token != null && token.length() != 0 && System.currentTimeMillis() < expiresAt;
	}

	public String b() {
		return token;
	}
}
