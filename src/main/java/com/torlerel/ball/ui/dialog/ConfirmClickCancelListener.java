/*
 * Cancel button for confirmWithDetail: it closes through dismiss(), which cancels the dialog, then
 * drops both callbacks.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;

final class ConfirmClickCancelListener implements View.OnClickListener {

	@Override
	public void onClick(View arg0) {// 取消
		owner.dismiss();
		owner.okCallback = null;
		owner.cancelCallback = null;
	}
	
	ConfirmClickCancelListener(ConfirmDialog owner) {
		this.owner = owner;
	}

	private final ConfirmDialog owner;
}
