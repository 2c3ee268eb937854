/*
 * Timer callback that posts the panel's clockRunnable to its handler, so the view update runs on
 * the handler's thread.
 */
package com.torlerel.ballui.ui.activity;

import java.util.TimerTask;

final class ClockTask extends TimerTask {
	final FreePhysicalPanel panel;

	ClockTask(FreePhysicalPanel freePhysicalPanel) {
		panel = freePhysicalPanel;
	}

	@Override
	public final void run() {
		panel.handler.post(panel.clockRunnable);
	}
}
