/*
 * Success callback for InviteUserTask: it dismisses the invite dialog first, then runs the close
 * listener given to setup, if one was set.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class OutHelpInviteCallback implements Callback {
	final OutHelpInviteAlert outHelpAlert;

	OutHelpInviteCallback(OutHelpInviteAlert alert) {
		outHelpAlert = alert;
	}

	@Override
	public void onCallback() {
		outHelpAlert.dismiss();
		if (outHelpAlert.closeListener != null)
			outHelpAlert.closeListener.onCallback();
	}
}
