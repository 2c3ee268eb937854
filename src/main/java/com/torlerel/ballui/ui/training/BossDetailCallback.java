/*
 * Callback for the boss-detail request: it opens an OutHelpInviteAlert for the returned squad slot
 * and passes a BossRefreshCallback that later redraws the boss window's out-help panel.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.data.SquadSlot;
import com.torlerel.ballui.ui.dialog.OutHelpInviteAlert;

final class BossDetailCallback implements ResultCallback {

	final LeagueBossWindow owner;

	BossDetailCallback(LeagueBossWindow window) {
		owner = window;
	}

	@Override
	public final void onResult(Object... squadSlot) {
		new OutHelpInviteAlert().setup((SquadSlot) squadSlot[0], new BossRefreshCallback(this));
	}

}
