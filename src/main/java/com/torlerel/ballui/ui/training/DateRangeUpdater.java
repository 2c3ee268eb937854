/*
 * Copies the current time window into the boss window, with index 0 as the start and index 1 as
 * the end, then refreshes its time state.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Date;

final class DateRangeUpdater implements Runnable {
	final WorldBossWindow owner;

	DateRangeUpdater(WorldBossWindow worldBossWindow) {
		this.owner = worldBossWindow;
	}

	public final void run() {
		Date[] dates = PlayerViewHelper.getCurrentTimeWindow();
		owner.startTime = dates[0];
		owner.endTime = dates[1];
		owner.refreshTimeState();
	}
}
