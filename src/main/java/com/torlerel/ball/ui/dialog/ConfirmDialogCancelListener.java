/*
 * Cancel listener set by confirm(): on back or a dismiss() call it runs the cancel callback when
 * one is set, then clears both callbacks.
 */
package com.torlerel.ball.ui.dialog;

import android.content.DialogInterface;

final class ConfirmDialogCancelListener implements DialogInterface.OnCancelListener {
	final ConfirmDialog owner;

	ConfirmDialogCancelListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	public final void onCancel(DialogInterface dialog) {
		if (owner.cancelCallback != null) {
			this.owner.cancelCallback.onCallback();
		}
		this.owner.okCallback = null;
		this.owner.cancelCallback = null;
	}
}
