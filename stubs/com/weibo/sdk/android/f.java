/*
 * Stand-in for a part of the third-party sign-in SDK that did not come with the code (the DK
 * platform stand-in), with just the members its other classes call.
 */
package com.weibo.sdk.android;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Back on the progress view cancels the sign-in and closes the dialog. */
final class f implements DialogInterface.OnKeyListener {
	final e a;

	f(e dialog) {
		this.a = dialog;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			a.a();
			return true;
		}
		return false;
	}
}
