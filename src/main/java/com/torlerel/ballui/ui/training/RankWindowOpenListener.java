/*
 * Callback that RankListLoadTask runs after the ranking list loads when loadRanking started it. It
 * calls the window's doOpen and, when debugLevel is non-zero and the player's level is below 5,
 * starts the Step_14 guide step through showDelayed.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.ui.guide.Step100005.Step_14;

final class RankWindowOpenListener implements Callback {
	RankWindowOpenListener(RankMatchWindow window) {
		this.owner = window;
	}

	final RankMatchWindow owner;

	@Override
	public final void onCallback() {
		this.owner.doOpen();
		if (GameConfig.debugLevel != 0) {
			PlayerProfile client = GameState.client;
			if (GameState.playerData.getLevel() < 5) {
				new Step_14().showDelayed();
			}
		}

	}
}
