/*
 * Passed to ServerSelectDialog when login is closed; its callback reopens the login dialog through
 * the controller.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class LoginCloseCallback implements Callback {
	final LoginAlert loginAlert;

	LoginCloseCallback(LoginAlert login) {
		loginAlert = login;
	}

	@Override
	public void onCallback() {
		// 重新打开登录框
		loginAlert.controller.openLoginAlert();
	}
}
