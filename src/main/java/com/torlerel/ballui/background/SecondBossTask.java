/*
 * Timer task WorldBossScheduler arms for the 20-minute notice; firing it calls announceBoss.
 */
package com.torlerel.ballui.background;

import java.util.TimerTask;

final class SecondBossTask extends TimerTask
{
	final WorldBossScheduler owner;

	SecondBossTask(WorldBossScheduler worldBossScheduler) {
		this.owner = worldBossScheduler;
	}

	@Override
	public final void run() {
		this.owner.announceBoss();
	}
}
