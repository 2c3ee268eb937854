/*
 * Fires on the Timer thread once per second and posts a LotteryTickRunnable to the panel's
 * handler, where the UI is updated.
 */
package com.torlerel.ballui.ui.activity;

import java.util.TimerTask;

final class LotteryRefreshTask extends TimerTask {
	final LotteryPanel panel;

	LotteryRefreshTask(LotteryPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void run() {
		this.panel.handler.post(new LotteryTickRunnable(this));
	}
}
