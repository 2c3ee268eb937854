/*
 * Runs when the clear-CD button's prompt is confirmed: if gold covers the cost it starts a
 * ScoreLoadTask with argument 1, otherwise the pay alert opens.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;

final class ButtonClearCdCallback implements Callback {

	final WorldBossWindow	holder;

	ButtonClearCdCallback(WorldBossWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void onCallback() {
		int holderCount = GameState.client.getGold();
		int timePerMinutes = 60;
		int countPerMinutes = holder.bossConfig.getRight().getCount();
		// Partial minutes count as whole ones: cdSeconds 60 costs 1 minute, 61 costs 2.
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
