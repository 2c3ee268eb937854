/*
 * Built once per request, given the failure through withError when there is one, then posted to
 * the task's handler.
 */
package com.torlerel.ball.task;

import com.torlerel.ball.error.ServiceException;

/**
 * Ends a RequestTask on its handler's thread: stops the timeout and the loading view, then runs
 * onFinish, or reportError when the request failed.
 */
final class FinishRunnable implements Runnable {
	final RequestTask task;
	private ServiceException error;

	FinishRunnable(RequestTask task) {
		this.task = task;
	}

	/**
	 * Returns this, so the error can be set inline when posting; without it the run counts as a
	 * success.
	 */
	final FinishRunnable withError(ServiceException error) {
		this.error = error;
		return this;
	}

	@Override
	public final void run() {
		task.timer.cancelTimer();
		task.hideLoading();
		if (error == null) {
			task.onFinish();
		} else {
			task.reportError(error);
		}
	}
}
