/*
 * Runs after a direct star 3 draw. It increments the shop quota counter, redraws the star 3
 * contract count and passes the event on to the panel's own callback if one is set.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;

final class LotteryRefreshCallback implements Callback {
	final LotteryPanel panel;

	LotteryRefreshCallback(LotteryPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onCallback() {
		GameState.shopData.getQuota().increment();
		this.panel.refreshStar3Count();
		if (this.panel.callback != null) {
			this.panel.callback.onCallback();
		}
	}
}
