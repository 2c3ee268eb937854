/*
 * First link of the new-role chain: it shows CreateRoleAlert with HomePreludeConfirmCallback,
 * which opens the prelude alert, which in turn leads to account initialisation.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.dialog.CreateRoleAlert;

final class HomeGamePreludeCallback implements Callback {

	final Home home;
	
	HomeGamePreludeCallback(Home home) {
		this.home = home;
	}
	
	@Override
	public final void onCallback() {
		new CreateRoleAlert().showWithCallback(new HomePreludeConfirmCallback(this));
	}
}
