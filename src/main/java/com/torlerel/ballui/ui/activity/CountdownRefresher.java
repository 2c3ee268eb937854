/*
 * Runnable posted by CountdownTask2 that runs the panel's updateCountdown on the handler's thread.
 */
package com.torlerel.ballui.ui.activity;

final class CountdownRefresher implements Runnable {
	final CountdownTask2 task;

	CountdownRefresher(CountdownTask2 countdownTask2) {
		task = countdownTask2;
	}

	@Override
	public final void run() {
		task.panel.updateCountdown();
	}
}
