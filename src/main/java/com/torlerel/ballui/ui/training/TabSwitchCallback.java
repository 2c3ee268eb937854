/*
 * Used as LeaguePanel's refreshCallback. It updates the first two tabs' visibility from the
 * client's league state, then switches to the tab passed as args[0], which must be an Integer.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.data.GameState;

final class TabSwitchCallback implements ResultCallback {
	final LeagueWindow owner;

	TabSwitchCallback(LeagueWindow window) {
		this.owner = window;
	}

	@Override
	public final void onResult(Object... args) {
		if (GameState.client.getLastOnlineTime() == 0L)
			this.owner.setTabsEnabled(true);
		else {
			this.owner.setTabsEnabled(false);
		}
		// CreateLeagueTask passes 0 and ExitLeagueTask passes 2.
		this.owner.switchTab(((Integer) args[0]).intValue());
	}
}
