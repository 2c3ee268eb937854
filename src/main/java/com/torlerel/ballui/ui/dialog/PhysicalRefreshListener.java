/*
 * Callback passed to PhysicalBuyAlert that reruns the owner's refreshView, so counts and button
 * states match the latest client data.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class PhysicalRefreshListener implements Callback {

	final PhysicalNotEnoughAlert owner;

	PhysicalRefreshListener(PhysicalNotEnoughAlert physicalNotEnoughAlert) {
		owner = physicalNotEnoughAlert;
	}

	@Override
	public void onCallback() {
		owner.refreshView();
	}
}
