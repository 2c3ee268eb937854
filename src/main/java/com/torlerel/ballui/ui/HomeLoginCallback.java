/*
 * Callback that starts the login on its Home when fired.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

final class HomeLoginCallback implements Callback {

	final Home home;
	
	HomeLoginCallback(Home home) {
		this.home = home;
	}


	@Override
	public final void onCallback() {
		home.login();
	}
}
