/*
 * Runs doRequest and turns its outcome into a call to task.onResult.
 */
package com.torlerel.ball.task;

import com.torlerel.ball.error.ServiceException;

/**
 * Runs a RequestTask's request off the UI thread. A failure ends the task at once; a
 * SimpleRequestTask also ends as soon as its request returns, the others when their reply comes.
 */
final class RequestRunner implements Runnable {
	final RequestTask task;

	RequestRunner(RequestTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		try {
			task.doRequest();
			if (task instanceof SimpleRequestTask) {
				// A call with no values marks success; on failure the exception is the only value.
				task.onResult();
			}
		} catch (ServiceException ex) {
			task.onResult(ex);
		}
	}
}
