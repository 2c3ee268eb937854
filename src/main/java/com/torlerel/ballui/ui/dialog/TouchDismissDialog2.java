/*
 * AlertDialog that dismisses its NpcAlert when a touch ends (action 1 is MotionEvent.ACTION_UP),
 * then still passes the event to the default handling.
 */
package com.torlerel.ballui.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;

final class TouchDismissDialog2 extends AlertDialog {

	final NpcAlert owner;

	public TouchDismissDialog2(NpcAlert dialog, Context context) {
		super(context);
		owner = dialog;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == 1) {
			owner.dismiss();
		}
		return super.onTouchEvent(event);
	}
}
