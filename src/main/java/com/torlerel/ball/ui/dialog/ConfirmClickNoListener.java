/*
 * No button for confirm(): it closes through dismiss(), which cancels the dialog, runs the cancel
 * callback if still set, then clears both callbacks so neither fires again.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;

/**
 * ConfirmClickNoListener
 *
 */
final class ConfirmClickNoListener implements View.OnClickListener {

	public final void onClick(View v) {
		owner.dismiss();
		if (this.owner.cancelCallback != null) {
			this.owner.cancelCallback.onCallback();
		}
		this.owner.okCallback = null;
		this.owner.cancelCallback = null;
	}

	ConfirmClickNoListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	private final ConfirmDialog owner;
}
