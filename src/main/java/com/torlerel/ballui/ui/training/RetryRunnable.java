/*
 * Starts a fresh RetryLoadTask for the same window rather than restarting the failed one.
 */
package com.torlerel.ballui.ui.training;

final class RetryRunnable implements Runnable {
	final RetryLoadTask owner;

	RetryRunnable(RetryLoadTask task) {
		this.owner = task;
	}

	public final void run() {
		new RetryLoadTask(owner.owner, (byte) 0).start2();
	}
}
