/*
 * Middle link after CreateRoleAlert: it opens the game prelude alert on the Home controller and
 * chains HomeInitAccountCallback to initialise the account.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

final class HomePreludeConfirmCallback implements Callback {

	final HomeGamePreludeCallback outer;
	
	HomePreludeConfirmCallback(HomeGamePreludeCallback c) {
		outer = c;
	}

	@Override
	public final void onCallback() {
		outer.home.controller.openGamePreludeAlert(new HomeInitAccountCallback(this));
	}
}
