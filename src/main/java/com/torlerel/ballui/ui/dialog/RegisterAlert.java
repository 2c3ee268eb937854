/*
 * Registration form that checks the account, password and confirmation locally, then hands them to
 * RegisterTask2. Each dismissal, whether it comes from closing or from a successful registration,
 * opens the login dialog and runs the callback passed in.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ValidationUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

public final class RegisterAlert extends BaseDialog implements View.OnClickListener {
	private View view;
	private EditText accountInput;
	private EditText passwordInput;
	private EditText confirmInput;
	private Callback callback;

	public RegisterAlert(Callback callback) {
		this.callback = callback;
		this.view = controller.inflate(R.layout.layout_register);
		ViewUtils.setBackgroundById(view, R.id.alert_title, R.drawable.title_reg);
		accountInput = (EditText) view.findViewById(R.id.account);
		passwordInput = (EditText) view.findViewById(R.id.password);
		confirmInput = (EditText) view.findViewById(R.id.confirm_password);
		view.findViewById(R.id.confirm_register).setOnClickListener(this);
		view.findViewById(R.id.clostAlert).setOnClickListener(this);
		ViewUtils.showById(view, R.id.importing);
	}

	public void showAlert() {
		show(view);
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}
	
	/**
	 * Runs on every dismissal, not only after success, so the login dialog opens and the callback
	 * runs even when registration is cancelled.
	 */
	@Override
	protected void doOnDismiss() {
		controller.openLoginAlert();
		callback.onCallback();
	}
	
	@Override
	protected boolean isKey() {
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.confirm_register) {
			// All three inputs are trimmed before the checks, so leading and trailing spaces do
			// not count toward the lengths.
			String account = accountInput.getText().toString().trim();
			String password = passwordInput.getText().toString().trim();
			String cpassword = confirmInput.getText().toString().trim();
			// The checks run in a fixed order, and only the first failure is shown, with focus on
			// the field concerned: blanks, then the password match, then length, then characters.
			// For example, an account "ab12" with matching passwords fails the length check. A
			// password mismatch moves focus to the password field, not the confirmation field.
			if (StringUtils.isBlank(account)) {
				GameConfig.getGameHost().alert(controller.getResources().getString(R.string.no_input_user_tips),false);
				accountInput.requestFocus();
			} else if (StringUtils.isBlank(password)) {
				GameConfig.getGameHost().alert(controller.getResources().getString(R.string.no_input_pass_tips),false);
				passwordInput.requestFocus();
			} else if (StringUtils.isBlank(cpassword)) {
				GameConfig.getGameHost().alert(controller.getResources().getString(R.string.no_input_confirm_pass_tips),false);
				confirmInput.requestFocus();
			} else if (!password.equals(cpassword)) {
				GameConfig.getGameHost().alert(controller.getResources().getString(R.string.pass_different),false);
				passwordInput.requestFocus();
			} else if (account.length() < 6 || account.length() > 12) {
				GameConfig.getGameHost().alert(controller.getResources().getString(R.string.account_lenth_incorrect),false);
				accountInput.requestFocus();
			} else if (password.length() < 6 || password.length() > 12) {
				GameConfig.getGameHost().alert(controller.getResources().getString(R.string.pass_lenth_incorrect),false);
				passwordInput.requestFocus();
			} else if (!ValidationUtils.isAlphanumeric(account)) {
				GameConfig.getGameHost().alert(controller.getResources().getString(R.string.account_tips),false);
				accountInput.requestFocus();
			} else if (!ValidationUtils.isAlphanumeric(password)) {
				GameConfig.getGameHost().alert(controller.getResources().getString(R.string.password_tips),false);
				passwordInput.requestFocus();
			} else {
				RegisterTask2 task = new RegisterTask2(this, account, password);
				task.start2();
			}
		}
	}
}
