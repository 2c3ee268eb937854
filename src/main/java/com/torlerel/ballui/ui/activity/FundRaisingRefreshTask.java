/*
 * Runs on the Timer thread and posts the panel's animTask to its root view, so the animation step
 * runs on the UI thread.
 */
package com.torlerel.ballui.ui.activity;

import java.util.TimerTask;

final class FundRaisingRefreshTask extends TimerTask {
	final FundRaisingView panel;

	FundRaisingRefreshTask(FundRaisingView panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void run() {
		this.panel.rootView.post(this.panel.animTask);
	}
}
