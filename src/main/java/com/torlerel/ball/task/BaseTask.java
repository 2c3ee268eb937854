/*
 * start runs onStart and shows the loading text, then a new thread runs work and posts the outcome
 * back through the handler, where onEnd always comes before onSuccess or before the error text.
 */
package com.torlerel.ball.task;

import android.os.Handler;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;

/**
 * Runs work() off the UI thread between onStart and onEnd, which run on the thread that calls
 * start, then onSuccess there; the loading and done texts show as short notes when given.
 */
public abstract class BaseTask {
	/**
	 * Bound to the Looper of the thread that constructs the task, which is where the posted
	 * outcome runs; building a task on a thread with no Looper throws.
	 */
	private final Handler handler = new Handler();

	protected abstract void onStart();

	protected abstract void onEnd();

	protected abstract void work() throws ServiceException;

	protected abstract void onSuccess();

	protected abstract String getLoadingMsg();

	protected abstract String getDoneMsg();

	public final void start() {
		onStart();
		showText(getLoadingMsg());
		new Thread(new Runnable() {
			public void run() {
				ServiceException failure = null;
				try {
					work();
				} catch (ServiceException ex) {
					failure = ex;
				}
				final ServiceException error = failure;
				handler.post(new Runnable() {
					public void run() {
						onEnd();
						if (error == null) {
							onSuccess();
							showText(getDoneMsg());
						} else {
							showText(error.describe());
						}
					}
				});
			}
		}).start();
	}

	/**
	 * Null texts are skipped, so a subclass returns null to show no note.
	 */
	private static void showText(String text) {
		if (text != null) {
			GameConfig.getGameHost().showText(text);
		}
	}
}
