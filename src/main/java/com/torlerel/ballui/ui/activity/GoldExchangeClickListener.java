/*
 * Starts an exchange request for the id held in the clicked view's tag, but does nothing while the
 * backpack is full.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;

import com.torlerel.ballui.util.PlayerViewHelper;

final class GoldExchangeClickListener implements View.OnClickListener {
	final GoldExchangePanel panel;

	GoldExchangeClickListener(GoldExchangePanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		if (!PlayerViewHelper.isBackpackFull()) {
			// The tag must hold an Integer; it becomes the exchange id sent to the server.
			int kind = ((Integer) v.getTag()).intValue();
			new GoldExchangeRequestTask(this.panel, kind).start2();
		}
	}
}
