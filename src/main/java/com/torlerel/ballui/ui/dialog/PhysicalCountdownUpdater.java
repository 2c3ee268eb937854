/*
 * Recomputes both stamina countdowns on each tick while the inventory count is below its maximum;
 * otherwise it switches the owner to its full state.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.data.GameState;

final class PhysicalCountdownUpdater implements Runnable {
	final PhysicalCountdownTask task;

	PhysicalCountdownUpdater(PhysicalCountdownTask physicalCountdownTask) {
		task = physicalCountdownTask;
	}

	@Override
	public void run() {
		if (GameState.client.getInventory().getCount() < GameState.client.getInventory().getMaxCount()) {
			// Seconds to the next point are multiplier plus bonus minus server seconds; with
			// multiplier 300, bonus 1000 and now 1200, that gives 100.
			int countdown = (int) (GameState.client.getInventory().getMultiplier()
					+ GameState.client.getInventory().getBonus() - GameConfig
					.getServerTime() / 1000L);
			ViewUtils.setTextValue(task.owner.nextResumeText,
					DateUtil.formatDuration(countdown));
			// Adds one full multiplier per further missing point; at count 3 of 5 with 100 left,
			// this gives 100 + 1*300 = 400.
			int allCountdown = countdown
					+ (GameState.client.getInventory().getMaxCount() - GameState.client
							.getInventory().getCount() - 1)
					* GameState.client.getInventory().getMultiplier();
			ViewUtils.setTextValue(task.owner.allResumeText,
					DateUtil.formatDuration(allCountdown));
		} else {
			task.owner.showPhysicalFull();
		}
	}
}
