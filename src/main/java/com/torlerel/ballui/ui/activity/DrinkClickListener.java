/*
 * Drink button handler: when the inventory count equals its maximum, it shows an alert that
 * stamina is already full; otherwise it starts a DrinkTask.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.torlerel.ballui.data.GameState;

final class DrinkClickListener implements OnClickListener {
	final FreePhysicalPanel panel;

	DrinkClickListener(FreePhysicalPanel freePhysicalPanel) {
		panel = freePhysicalPanel;
	}

	@Override
	public final void onClick(View v) {
		// Only an exact match with the maximum blocks the request.
		if (GameState.client.getInventory().getCount() == GameState.client.getInventory().getMaxCount()) {
			panel.helper
					.alert("您目前的体力值为满值，请不要浪费恢复体力的机会！");
		} else {
			DrinkTask drinkTask = new DrinkTask(panel);
			drinkTask.start2();
		}
	}
}
