/*
 * Opens the meet window when the shortage alert shown for a star 3 draw calls back.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.Callback;

final class LotteryMeetCallback implements Callback {
	final LotteryPanel panel;

	LotteryMeetCallback(LotteryPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onCallback() {
		this.panel.helper.openMeetWindow();
	}
}
