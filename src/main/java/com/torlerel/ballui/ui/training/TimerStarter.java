/*
 * Creates a new Timer on the window and schedules a ClockTickTask at a fixed rate: first after one
 * second, then every second.
 */
package com.torlerel.ballui.ui.training;

import java.util.Timer;

final class TimerStarter implements Runnable {

	final WorldBossWindow owner;

	TimerStarter(WorldBossWindow worldBossWindow) {
		owner = worldBossWindow;
	}

	public final void run() {
		owner.appearTimer = new Timer();
		ClockTickTask tickTask = new ClockTickTask(this);
		owner.appearTimer.scheduleAtFixedRate(tickTask, 1000L, 1000L);
	}
}
