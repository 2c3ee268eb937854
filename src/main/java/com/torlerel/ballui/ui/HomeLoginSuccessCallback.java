/*
 * Callback that runs the Home's post-login handling, loginSuccess, when it is fired.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

final class HomeLoginSuccessCallback implements Callback {

	final Home home;
	
	HomeLoginSuccessCallback(Home home) {
		this.home = home;
	}

	@Override
	public final void onCallback() {
		home.loginSuccess();
	}
}
