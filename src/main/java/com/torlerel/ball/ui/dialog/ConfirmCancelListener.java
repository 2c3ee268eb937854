/*
 * Cancel listener set by confirmWithDetail: it runs the cancel callback when one is set, then
 * clears both callbacks so a stale pair cannot fire later.
 */
package com.torlerel.ball.ui.dialog;

import android.content.DialogInterface;

/**
 * ConfirmCancelListener
 *
 */
final class ConfirmCancelListener implements DialogInterface.OnCancelListener {
	final ConfirmDialog owner;
	ConfirmCancelListener(ConfirmDialog dialog) {
		this.owner = dialog;
	}

	public final void onCancel(DialogInterface dialog) {
		if (owner.cancelCallback != null) {
			this.owner.cancelCallback.onCallback();
		}
		this.owner.okCallback = null;
		this.owner.cancelCallback = null;
	}
}
