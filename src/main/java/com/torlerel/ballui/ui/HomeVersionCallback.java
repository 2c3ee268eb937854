/*
 * Adapts a Home to the Callback interface, forwarding each onCallback call to home.checkVer().
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

final class HomeVersionCallback implements Callback {

	final Home home;
	
	HomeVersionCallback(Home home) {
		this.home = home;
	}

	@Override
	public final void onCallback() {
		home.checkVer();
	}
	
}
