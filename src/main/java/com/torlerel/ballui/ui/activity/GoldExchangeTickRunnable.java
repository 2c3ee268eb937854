/*
 * Runs on the panel handler's thread and moves the panel's countdown one step through
 * updateCountdown.
 */
package com.torlerel.ballui.ui.activity;

final class GoldExchangeTickRunnable implements Runnable {
	final GoldExchangeRefreshTask task;

	GoldExchangeTickRunnable(GoldExchangeRefreshTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		this.task.panel.updateCountdown();
	}
}
