/*
 * OK button for confirm(): it closes via okDismiss(), which skips cancel listeners, runs the OK
 * callback if set, then clears both callbacks.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;

final class ConfirmOkDismissListener implements View.OnClickListener {
	final ConfirmDialog owner;

	ConfirmOkDismissListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		this.owner.okDismiss();
		if (this.owner.okCallback != null) {
			this.owner.okCallback.onCallback();
		}
		this.owner.okCallback = null;
		this.owner.cancelCallback = null;
	}
}
