/*
 * Fires on the Timer thread once per second and posts a GoldExchangeTickRunnable to the panel's
 * handler, where the countdown text is updated.
 */
package com.torlerel.ballui.ui.activity;

import java.util.TimerTask;

final class GoldExchangeRefreshTask extends TimerTask {
	final GoldExchangePanel panel;

	GoldExchangeRefreshTask(GoldExchangePanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void run() {
		this.panel.handler.post(new GoldExchangeTickRunnable(this));
	}
}
