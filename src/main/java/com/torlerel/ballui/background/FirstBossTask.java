/*
 * Timer task WorldBossScheduler arms for the 30-minute notice; firing it calls announceBoss.
 */
package com.torlerel.ballui.background;

import java.util.TimerTask;

final class FirstBossTask extends TimerTask
{
	final WorldBossScheduler owner;

	FirstBossTask(WorldBossScheduler worldBossScheduler) {
		this.owner = worldBossScheduler;
	}

	@Override
	public final void run() {
		this.owner.announceBoss();
	}
}
