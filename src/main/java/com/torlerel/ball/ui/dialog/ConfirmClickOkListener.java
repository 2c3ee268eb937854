/*
 * OK button for confirmWithDetail: it closes through dismiss(), which cancels the dialog, runs the
 * OK callback if set, then clears both callbacks.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;

final class ConfirmClickOkListener implements View.OnClickListener {
	final ConfirmDialog owner;

	ConfirmClickOkListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	public final void onClick(View arg0) {
		this.owner.dismiss();
		if (this.owner.okCallback != null) {
			this.owner.okCallback.onCallback();
		}
		this.owner.okCallback = null;
		this.owner.cancelCallback = null;
	}
}
