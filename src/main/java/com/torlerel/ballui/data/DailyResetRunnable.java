/*
 * Posted to the UI thread by DailyResetTask, it starts a new DailyResetTask2 built from the same
 * scheduler.
 */
package com.torlerel.ballui.data;

final class DailyResetRunnable implements Runnable {
	final DailyResetTask task;
	DailyResetRunnable(DailyResetTask task) {
		super();
		this.task = task;
	}

	@Override
	public final void run() {
		new DailyResetTask2(this.task.scheduler).start2();
	}
}
