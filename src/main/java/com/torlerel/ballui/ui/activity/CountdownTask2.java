/*
 * Timer callback that posts a new CountdownRefresher to the AccumulatePayPanel handler on every
 * run, so the countdown text changes on the handler's thread.
 */
package com.torlerel.ballui.ui.activity;

import java.util.TimerTask;

final class CountdownTask2 extends TimerTask {
	final AccumulatePayPanel panel;

	CountdownTask2(AccumulatePayPanel accumulatePayPanel) {
		panel = accumulatePayPanel;
	}

	@Override
	public final void run() {
		panel.handler.post(new CountdownRefresher(this));
	}

}
