/*
 * Callback shared by the gain dialogs that MeetWindow opens; when invoked it replays the exp and
 * gold display with no extra reward.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class MeetDoneCallback implements Callback {
	final MeetWindow meetWindow;

	MeetDoneCallback(MeetWindow meetWindow) {
		this.meetWindow = meetWindow;
	}

	@Override
	public final void onCallback() {
		this.meetWindow.showReward(0, (short) 0);
	}
}
