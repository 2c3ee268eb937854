/*
 * Stand-in for the DK platform's signed-in user (part of the sign-in and billing service stand-in).
 */
package com.bridetra.platform.entry;

public final class DkBaseUserInfo {
	private final String uid;
	private final String sessionId;

	public DkBaseUserInfo(String uid, String sessionId) {
		this.uid = uid;
		this.sessionId = sessionId;
	}

	public String getUid() {
		return uid;
	}

	public String getSessionId() {
		return sessionId;
	}
}
