/*
 * Key listener shared by every BaseDialog: for the back key it returns the dialog's isKey() and
 * consumes the key when that is true; other keys go on to the dialog.
 */
package com.torlerel.ball.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class DialogKeyListener implements DialogInterface.OnKeyListener {
	final BaseDialog owner;

	DialogKeyListener(BaseDialog owner) {
		this.owner = owner;
	}

	public final boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event) {
		boolean result = false;

		if (keyCode == 4) {// KeyEvent.KEYCODE_BACK
			result = owner.isKey();
		}
		return result;
	}
}
