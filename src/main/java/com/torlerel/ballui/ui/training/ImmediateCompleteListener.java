/*
 * Confirm callback for instant completion: opens the pay alert when gold is below the cost read in
 * init, otherwise sends command 852 with argument 49.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;

final class ImmediateCompleteListener implements Callback {
	ImmediateCompleteListener(DailyTaskWindow window) {
		this.window = window;
	}
	final DailyTaskWindow window;
	@Override
	public final void onCallback() {
		if (GameState.client.getGold() < window.immediateCost) {
			window.controller.openPayAlertWindow();
		} else {
			(new DailyTaskCommand(window, (short) 852,
					(short) 49)).start2();
		}
	}
}
