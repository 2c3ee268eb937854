/*
 * Stand-in for the DK platform's callback interfaces (part of the sign-in and billing service
 * stand-in). onLoginProcess hands a sign-in status to the listener of the last dkLogin.
 */
package com.bridetra.platform;

public final class DkProCallbackListener {
	static OnLoginProcessListener loginListener;

	public interface OnLoginProcessListener {
		void onLoginProcess(int status);
	}

	public interface OnUserLogoutLister {
		void onUserLogout();
	}

	public interface OnExitChargeCenterListener {
		void doOrderCheck(boolean isSuccess, String orderid);
	}

	public static void onLoginProcess(int status) {
		if (loginListener != null) {
			loginListener.onLoginProcess(status);
		}
	}
}
