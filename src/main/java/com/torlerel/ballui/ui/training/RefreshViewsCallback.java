/*
 * Called back by the glory multiplier alert; redraws the multiplier button first, then the
 * currency and stat labels.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class RefreshViewsCallback implements Callback {

	final WorldBossWindow	holder;

	RefreshViewsCallback(WorldBossWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void onCallback() {
		holder.refreshBossButton();
		holder.refreshStats();
	}

}
