/*
 * Runs when the boss-tap cooldown prompt is confirmed: enough gold starts a ScoreLoadTask with
 * argument 1, otherwise the pay alert opens.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;

final class BossClearCdCallback implements Callback {

	final WorldBossWindow	holder;

	BossClearCdCallback(WorldBossWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void onCallback() {
		int holderCount = GameState.client.getGold();
		int timePerMinutes = 60;
		int countPerMinutes = holder.bossConfig.getRight().getCount();
		// Minutes round up: cdSeconds 125 gives 2, the remainder of 5 makes it 3, and a count of
		// 10 then needs 30 gold.
		int cdMinutes = holder.cdSeconds / timePerMinutes;
		if (holder.cdSeconds % 60 != 0) {
			cdMinutes++;
		}
		if (holderCount >= cdMinutes * countPerMinutes) {
			new ScoreLoadTask(holder, 1).start2();
		} else {
			GameHost controller = holder.controller;
			controller.openPayAlertWindow();
		}
	}

}
