/*
 * Timer task that posts a DailyResetRunnable to the host activity once server time has passed the
 * scheduler's resetTime.
 */
package com.torlerel.ballui.data;

import android.app.Activity;

import com.torlerel.ball.config.GameConfig;

import java.util.TimerTask;

final class DailyResetTask extends TimerTask {

	final DailyResetScheduler scheduler;

	DailyResetTask(DailyResetScheduler scheduler) {
		super();
		this.scheduler = scheduler;
	}

	@Override
	public final void run() {
		// Server time is in milliseconds and is divided by 1000 to compare in seconds. This runs
		// on the Timer thread, so UI work goes through runOnUiThread, and the UI context must be
		// an Activity for the cast.
		if (((int) (GameConfig.getServerTime() / 1000L)) - this.scheduler.resetTime > 0) {
			((Activity) GameConfig.getGameHost().getUIContext()).runOnUiThread(new DailyResetRunnable(this));
		}
	}
}
