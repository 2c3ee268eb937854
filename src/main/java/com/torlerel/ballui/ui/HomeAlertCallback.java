/*
 * Callback that acts only when GameConfig.retryCount is exactly 1: it shows the user agent text in
 * an alert whose callback, HomeBackCallback, makes the controller go back.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;

final class HomeAlertCallback implements Callback {
	final Home home;
	
	HomeAlertCallback(Home home) {
		this.home = home;
	}

	@Override
	public final void onCallback() {
		if(GameConfig.retryCount == 1) {
			home.controller.alert(GameConfig.userAgent,true,new HomeBackCallback(this));
		}
	}
}
