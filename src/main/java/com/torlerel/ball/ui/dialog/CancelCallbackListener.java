/*
 * One-shot cancel listener for the message dialog: it runs the given callback, then removes itself
 * so a later cancel does not repeat it.
 */
package com.torlerel.ball.ui.dialog;

import android.content.DialogInterface;

import com.torlerel.ball.image.Callback;

final class CancelCallbackListener implements DialogInterface.OnCancelListener {
	final MessageQueueDialog owner;
	Callback callback;

	public CancelCallbackListener(MessageQueueDialog owner,
			Callback callback) {
		this.owner = owner;
		this.callback = callback;
	}
	public final void onCancel(DialogInterface dialog) {
		this.callback.onCallback();
		owner.dialog.setOnCancelListener(null);
	}
}
