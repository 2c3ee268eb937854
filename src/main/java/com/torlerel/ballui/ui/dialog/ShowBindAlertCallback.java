/*
 * Opens a new BindAccountAlert after the code-sent alert calls back, passing it a
 * ResetPhoneCallback tied back to this chain.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class ShowBindAlertCallback implements Callback {
	final SendCodeTask owner;

	ShowBindAlertCallback(SendCodeTask task) {
		owner = task;
	}

	@Override
	public final void onCallback() {
	    BindAccountAlert bindAlert = new BindAccountAlert(new ResetPhoneCallback(this));
		bindAlert.showAlert();
	}
}
