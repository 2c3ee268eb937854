/*
 * Callback that makes the server select dialog's controller go back; it serves as the confirm
 * action of the exit warning.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class GoBackCallback implements Callback {
	final ServerSelectDialog dialog;

	GoBackCallback(ServerSelectDialog serverSelectDialog) {
		dialog = serverSelectDialog;
	}

	@Override
	public final void onCallback() {
		dialog.controller.goBack();
	}
}
