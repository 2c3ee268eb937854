/*
 * Scheduled on a Timer, it runs on the timer's thread and hands the task a ServiceException with a
 * fixed message, as any failed request would.
 */
package com.torlerel.ball.task;

import com.torlerel.ball.error.ServiceException;

import java.util.TimerTask;

/**
 * Fails a RequestTask that had no answer within serverTimeout.
 */
final class TimeoutTask extends TimerTask {
	final RequestTask task;

	TimeoutTask(RequestTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		task.onResult(new ServiceException("网络超时,请重试"));
	}
}
