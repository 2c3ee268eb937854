/*
 * Starts a purchase order for the month card whose product id MonthCardPanel.refreshCards stored
 * in the clicked button's tag.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;

import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Gear;
import com.torlerel.ballui.ui.training.BuyOrderTask;

final class BuyCardClickListener implements View.OnClickListener {
	final MonthCardPanel panel;

	BuyCardClickListener(MonthCardPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		int productId = ((Integer) v.getTag()).intValue();
		Gear gear = ConfigRegistry.chargeConfig.getCharge(productId);
		// A product id with no charge entry is ignored. Otherwise the charge cost and a quantity
		// of 1 go to the order task.
		if (gear != null)
			new BuyOrderTask(this.panel, productId, gear.getCost(),
					1).start2();
	}
}
