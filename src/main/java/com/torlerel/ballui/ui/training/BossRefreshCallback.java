/*
 * Callback given to OutHelpInviteAlert; when it fires, it reaches the LeagueBossWindow through the
 * detail callback and redraws that window's out-help panel.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class BossRefreshCallback implements Callback {

	final BossDetailCallback owner;

	BossRefreshCallback(BossDetailCallback detailCallback) {
		owner = detailCallback;
	}

	@Override
	public final void onCallback() {
		owner.owner.refreshHelpInfo();
	}

}
