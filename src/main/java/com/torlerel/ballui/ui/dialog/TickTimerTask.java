/*
 * Runs on the timer thread and posts starAnimTask to the root view, so each frame change happens
 * on the UI thread.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.TimerTask;

final class TickTimerTask extends TimerTask {
	final StrengthenResultDialog outer;

	TickTimerTask(StrengthenResultDialog outer) {
		super();
		this.outer = outer;
	}

	@Override
	public void run() {
		this.outer.root.post(this.outer.starAnimTask);
	}
}
