/*
 * Called back by the free-fight multiplier alert; redraws the button and stats, then starts a
 * ScoreLoadTask with argument 0.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class RetryFightCallback implements Callback {

	final WorldBossWindow	holder;

	RetryFightCallback(WorldBossWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void onCallback() {
		holder.refreshBossButton();
		holder.refreshStats();
		new ScoreLoadTask(holder, 0).start2();
	}

}
