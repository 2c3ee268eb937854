/*
 * Runs on the timer thread each period and posts the alert's frame Runnable to its root view, so
 * the image changes happen on the UI thread.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.TimerTask;

final class EyeAnimationTimerTask extends TimerTask {
	final LevelUpAlert alert;

	EyeAnimationTimerTask(LevelUpAlert alert) {
		this.alert = alert;
	}

	@Override
	public void run() {
		alert.rootView.post(alert.frameTask);
	}
}
