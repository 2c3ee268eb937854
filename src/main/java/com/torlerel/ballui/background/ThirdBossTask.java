/*
 * Timer task WorldBossScheduler arms for the 10-minute notice; firing it calls announceBoss.
 */
package com.torlerel.ballui.background;

import java.util.TimerTask;

final class ThirdBossTask extends TimerTask
{
	final WorldBossScheduler owner;

	ThirdBossTask(WorldBossScheduler worldBossScheduler) {
		this.owner = worldBossScheduler;
	}

	@Override
	public final void run() {
		this.owner.announceBoss();
	}
}
