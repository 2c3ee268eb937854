/*
 * Callback handed to the BindAccountAlert opened after a code is sent. It writes
 * GameConfig.challengeLevel into the RetrieveAlert's verification field, reached through
 * ShowBindAlertCallback and SendCodeTask.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.ViewUtils;

final class ResetPhoneCallback implements Callback {
	final ShowBindAlertCallback owner;

	ResetPhoneCallback(ShowBindAlertCallback show) {
		owner = show;
	}

	@Override
	public final void onCallback() {
	    ViewUtils.setTextValue(owner.owner.owner.verifyInput, Short.valueOf(GameConfig.challengeLevel));
	}
}
