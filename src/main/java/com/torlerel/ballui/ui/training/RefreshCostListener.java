/*
 * Confirm callback for a paid refresh: opens the pay alert when gold is below refreshCost,
 * otherwise sends command 851, as a free refresh does.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;

final class RefreshCostListener implements Callback {
	RefreshCostListener(DailyTaskWindow window) {
		this.window = window;
	}
	final DailyTaskWindow window;
	@Override
	public final void onCallback() {
		if (GameState.client.getGold() < window.refreshCost) {
			window.controller.openPayAlertWindow();
		} else {
			(new DailyTaskCommand(window, (short) 851))
					.start2();
		}
	}
}
