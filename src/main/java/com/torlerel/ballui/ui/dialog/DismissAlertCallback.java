/*
 * Closes the RetrieveAlert behind a ResetPasswordTask when the success alert calls back.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

/**
 * 描述：弹窗消失
 *
 */
final class DismissAlertCallback implements Callback {
	
	final ResetPasswordTask owner;

	DismissAlertCallback(ResetPasswordTask task) {
		owner = task;
	}

	@Override
	public final void onCallback() {
		owner.owner.dismiss();
	}
	
}
