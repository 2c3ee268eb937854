/*
 * Alert dialog for the message queue that dismisses its owner when a touch is released (action 1
 * is ACTION_UP), closing the current message so the next queued one can show.
 */
package com.torlerel.ball.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;

final class MessageAlertDialog  extends AlertDialog {
	final MessageQueueDialog owner;
	public MessageAlertDialog(MessageQueueDialog owner, Context context) {
		super(context);
		this.owner = owner;
	}
		public final boolean onTouchEvent(MotionEvent event) {
			if (event.getAction() == 1) {
				this.owner.dismiss();
			}
			return super.onTouchEvent(event);
		}
}
