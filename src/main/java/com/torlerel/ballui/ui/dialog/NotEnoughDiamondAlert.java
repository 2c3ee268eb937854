/*
 * Full-screen, unanimated prompt whose view and button listeners are set up once in the
 * constructor; showDialog only displays it. The cancel button opens the secretary with 10002 and
 * the pay button opens the charge window; either click then dismisses the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;

public final class NotEnoughDiamondAlert extends BaseDialog implements
		View.OnClickListener {

	protected View view;

	public NotEnoughDiamondAlert() {
		view = controller.inflate(R.layout.not_enough_diamond_layout);
		view.findViewById(R.id.cancelBtn).setOnClickListener(this);
		view.findViewById(R.id.payBtn).setOnClickListener(this);
	}

	public void showDialog() {
		show(view);
	}

	@Override
	protected int closeBt() {
		return 0;
	}

	@Override
	protected boolean isAnim() {
		return false;
	}

	@Override
	protected boolean fillScreen() {
		return true;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.cancelBtn) {
			controller.openSecretary(10002);
		} else if (view.getId() == R.id.payBtn) {
			controller.openChargeMoneyWindow();
		}
		dismiss();
	}

}
