/*
 * Alert callback that tells the Home controller to go back, reaching Home through its
 * HomeAlertCallback.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

final class HomeBackCallback implements Callback {

	final HomeAlertCallback outer;
	
	HomeBackCallback(HomeAlertCallback c) {
		outer = c;
	}
	
	@Override
	public final void onCallback() {
		outer.home.controller.goBack();
	}
}
