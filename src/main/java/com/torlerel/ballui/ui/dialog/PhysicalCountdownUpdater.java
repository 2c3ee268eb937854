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
		if (GameState.client.getPhysical().getCount() < GameState.client.getPhysical().getLimit()) {
			int countdown = (int) (GameState.client.getPhysical().getInterval()
					+ GameState.client.getPhysical().getStartTime() - GameConfig
					.getCurrentTime() / 1000L);
			ViewUtils.setTextValue(task.owner.nextResumeText,
					DateUtil.formatDuration(countdown));
			int allCountdown = countdown
					+ (GameState.client.getPhysical().getLimit() - GameState.client
							.getPhysical().getCount() - 1)
					* GameState.client.getPhysical().getInterval();
			ViewUtils.setTextValue(task.owner.allResumeText,
					DateUtil.formatDuration(allCountdown));
		} else {
			task.owner.showPhysicalFull();
		}
	}
}
