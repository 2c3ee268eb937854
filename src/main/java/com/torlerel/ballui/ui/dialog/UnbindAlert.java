/*
 * Dialog for unbinding the account's phone number. A click on the relieve button reads the phone
 * field and checks it with ValidationUtils. A valid number starts an UnbindTask; otherwise a
 * format error is shown.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ValidationUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

public final class UnbindAlert extends BaseDialog implements View.OnClickListener {
	private static int layoutId = R.layout.unbind_alert;
	private View rootView;
	/**
	 * Package-visible together with phone so UnbindTask can read the number and call back after
	 * success; onClick sets phone before the task starts.
	 */
	Callback callback;
	String phone;

	public UnbindAlert(Callback callback) {
		this.callback = callback;
		rootView = controller.inflate(layoutId);
		ViewUtils.setTextValue(rootView.findViewById(R.id.alert_title), controller.getResources().getString(R.string.unbindAccount));
		rootView.findViewById(R.id.relieve).setOnClickListener(this);
	}

	public final void showAlert() {
		show(rootView);
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.relieve) {
			phone = ViewUtils.getTextById(rootView, R.id.phone);
			if (ValidationUtils.isPhoneNumber(phone)) {
				new UnbindTask(this).start2();
			} else {
				controller.alert("手机格式不正确");
			}
		}
	}
}
