/*
 * Callback that dismisses the secretary list dialog it was built with; it is handed to the list's
 * adapter.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class DialogCloser implements Callback {
	final SecretaryListDialog dialog;

	DialogCloser(SecretaryListDialog secretaryListDialog) {
		dialog = secretaryListDialog;
	}

	@Override
	public final void onCallback() {
		dialog.dismiss();
	}
}
