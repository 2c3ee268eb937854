/*
 * Runs on the handler's thread and calls refreshAllCounts, which lowers the quota counters one
 * step.
 */
package com.torlerel.ballui.ui.activity;

final class LotteryTickRunnable implements Runnable {
	final LotteryRefreshTask task;

	LotteryTickRunnable(LotteryRefreshTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		this.task.panel.refreshAllCounts();
	}
}
