/*
 * Runs however the dialog closes: it clears the owner's showing flag, then calls its doOnDismiss
 * hook.
 */
package com.torlerel.ball.ui.dialog;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnDismissListener {
	final BaseDialog owner;

	DismissListener(BaseDialog owner) {
		this.owner = owner;
	}

	public final void onDismiss(DialogInterface dialog) {
		owner.isShow = false;
		owner.doOnDismiss();
	}
}
