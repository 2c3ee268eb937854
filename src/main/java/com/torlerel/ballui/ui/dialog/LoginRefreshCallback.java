/*
 * Passed to the register and retrieve dialogs; its callback refills the login fields from the
 * account and password stored in prefs.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class LoginRefreshCallback implements Callback {
	final LoginAlert loginAlert;
	LoginRefreshCallback(LoginAlert login) {
        loginAlert = login;
    }

	@Override
	public void onCallback() {
		loginAlert.fillSavedAccount();
	
	}
  
}
