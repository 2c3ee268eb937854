/*
 * Each Timer run posts the window's cdTask to its handler instead of running it on the Timer
 * thread.
 */
package com.torlerel.ballui.ui.training;

import java.util.TimerTask;

final class RefreshTimerTask extends TimerTask {
	final WorldBossWindow owner;

	RefreshTimerTask(WorldBossWindow worldBossWindow) {
		this.owner = worldBossWindow;
	}

	public final void run() {
		owner.handler.post(owner.cdTask);
	}
}
