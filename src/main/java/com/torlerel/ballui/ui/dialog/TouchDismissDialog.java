/*
 * AlertDialog behind FightResultDialog that dismisses it when a touch is released, but only once
 * canClose is set; the event always reaches the base handler.
 */
package com.torlerel.ballui.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;

final class TouchDismissDialog extends AlertDialog {

	final FightResultDialog owner;
	
	public TouchDismissDialog(FightResultDialog owner, Context context) {
		super(context);
		this.owner = owner;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && owner.canClose) {
			owner.dismiss();
		}
		return super.onTouchEvent(event);
	}
}
