/*
 * Runs after a load failure and shows a confirm dialog with the task title followed by the error
 * message. Retry restarts the task, and the other choice returns to the menu.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.error.ServiceException;

final class LoadDataFailedRunnable implements Runnable {
	final LoadDataTask outer;
	private final ServiceException error;
	
	LoadDataFailedRunnable(LoadDataTask c, ServiceException e) {
		outer = c;
		this.error = e;
	}

	@Override
	public final void run() {
		outer.home.controller.confirm(outer.getTitle() + error.getMessage(),
				new ConfirmRetryCallback(this),
				new ConfirmMenuCallback(this));
	}
}
