package com.torlerel.ballui.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;

/**
 * Alert dialog used by LevelUpAlert so that taps can close it.
 */
final class LevelUpDialog extends AlertDialog {
	final LevelUpAlert alert;

	protected LevelUpDialog(LevelUpAlert alert, Context context) {
		super(context);
		this.alert = alert;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// a tap closes the dialog only after it has been shown for two seconds
		if (event.getAction() == 1 && System.currentTimeMillis() - alert.startTime > 2000) {
			dismiss();
		}
		// Action 1 is ACTION_UP, and every event still reaches the default handler.
		return super.onTouchEvent(event);
	}
}
