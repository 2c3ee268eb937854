/*
 * Posted to the main thread by announceBoss; hands the scheduler's bossData to the host's
 * updateUI.
 */
package com.torlerel.ballui.background;

import com.torlerel.ball.config.GameConfig;

final class UiRefresher implements Runnable
{
	final WorldBossScheduler owner;

	UiRefresher(WorldBossScheduler worldBossScheduler) {
		this.owner = worldBossScheduler;
	}

	@Override
	public final void run() {
		GameConfig.getGameHost().updateUI(this.owner.bossData);
	}
}
