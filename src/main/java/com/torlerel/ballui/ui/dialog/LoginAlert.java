/*
 * Login dialog that validates typed credentials before starting LoginTask, and links to
 * registration, password retrieval, server selection and guest registration. The account and
 * password saved in PrefsUtil decide whether the guest shortcut is offered. DeviceCache's remember
 * flag decides whether showLogin fills the fields. Helper callbacks in this package hold a
 * reference back to the dialog: RememberPasswordListener writes the flag, LoginRefreshCallback
 * refills the fields after register or retrieve, and LoginCloseCallback reopens login after server
 * selection.
 */
package com.torlerel.ballui.ui.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torlerel.ball.config.DeviceCache;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.PrefsUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ValidationUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

public final class LoginAlert extends BaseDialog implements OnClickListener {
	private View alertView;
	private EditText accountInput;
	private EditText passwordInput;
	private TextView findPasswordText;
	private Callback refreshCallback;
	CheckBox rememberCheck;

	public LoginAlert() {
		super();
		alertView = controller.inflate(R.layout.layout_login);
		ViewUtils.setBackgroundById(alertView, R.id.alert_title,
				R.drawable.title_login);
		accountInput = (EditText) alertView
				.findViewById(R.id.account);
		passwordInput = (EditText) alertView.findViewById(R.id.password);
		rememberCheck = (CheckBox) alertView.findViewById(R.id.cbPsw);
		alertView.findViewById(R.id.login_btn).setOnClickListener(this);
		alertView.findViewById(R.id.reg_btn).setOnClickListener(this);

		findPasswordText = (TextView) alertView.findViewById(R.id.tv_find_psw);
		findPasswordText.setOnClickListener(this);
		findPasswordText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
		alertView.findViewById(R.id.clostAlert).setOnClickListener(this);
		String userName = PrefsUtil
				.getString("torlerel_basketball_account");
		String password = PrefsUtil
				.getString("torlerel_basketball_password");
		// The guest shortcut gets a listener only when neither an account nor a password is saved;
		// otherwise it is hidden, so a user with stored values never sees it.
		if (StringUtils.isBlank(userName) && StringUtils.isBlank(password)) {
			alertView.findViewById(R.id.shortcut).setOnClickListener(this);
		} else {
			ViewUtils.hideById(alertView, R.id.shortcut);
		}
		rememberCheck
				.setOnCheckedChangeListener(new RememberPasswordListener(this));
		refreshCallback = new LoginRefreshCallback(this);
	}

	/**
	 * 从缓存中获取账号信息
	 * 
	 */
	final void fillSavedAccount() {
		String userName = PrefsUtil
				.getString("torlerel_basketball_account");
		String password = PrefsUtil
				.getString("torlerel_basketball_password");
		accountInput.setText(userName);
		passwordInput.setText(password);
	}

	public final void showLogin() {
		show(alertView);
		// setChecked runs after show(). The check listener writes the same flag value back, so the
		// stored choice does not change.
		if (DeviceCache.getAccountFlag()) {
			rememberCheck.setChecked(true);
			// 记住密码
			fillSavedAccount();
		} else {
			rememberCheck.setChecked(false);
			// 不记住密码
			accountInput.setText("");
			passwordInput.setText("");
		}
	}

	Callback loginCallback;

	public void setLoginCallback(Callback onPresent) {
		loginCallback = onPresent;
	}

	@Override
	protected final int closeBt() {
		// Returns 0, so no layout button is named as the close button; clostAlert is handled in
		// onClick, which opens server selection instead.
		return 0;
	}

	@Override
	protected final boolean isKey() {
		return true;
	}

	@Override
	public void onClick(View view) {
		final int id = view.getId();
		if (id == R.id.login_btn) {
			// Both fields are trimmed, then checked in this order: non-blank, length 6 to 12
			// inclusive, and alphanumeric by ValidationUtils. The first failure alerts, focuses
			// that field and returns. For example, "abc12" fails the length check and "abc_123"
			// fails the character check.
			final String userName = accountInput.getText().toString().trim();
			final String password = passwordInput.getText().toString().trim();

			if (StringUtils.isBlank(userName)) {
				GameConfig
						.getGameHost()
						.alert(controller.getResources().getString(
								R.string.no_input_user_tips), false);
				accountInput.requestFocus();
				return;
			} else if (StringUtils.isBlank(password)) {
				GameConfig
						.getGameHost()
						.alert(controller.getResources().getString(
								R.string.no_input_pass_tips), false);
				passwordInput.requestFocus();
				return;
			} else if (userName.length() < 6 || userName.length() > 12) {
				GameConfig
						.getGameHost()
						.alert(controller.getResources().getString(
								R.string.account_lenth_incorrect), false);
				accountInput.requestFocus();
				return;
			} else if (password.length() < 6 || password.length() > 12) {
				GameConfig
						.getGameHost()
						.alert(controller.getResources().getString(
								R.string.pass_lenth_incorrect), false);
				passwordInput.requestFocus();
				return;
			} else if (!ValidationUtils.isAlphanumeric(userName)) {
				GameConfig
						.getGameHost()
						.alert(controller.getResources().getString(
								R.string.account_tips), false);
				accountInput.requestFocus();
				return;
			} else if (!ValidationUtils.isAlphanumeric(password)) {
				passwordInput.requestFocus();
				GameConfig
						.getGameHost()
						.alert(controller.getResources().getString(
								R.string.password_tips), false);
				return;
			}
			LoginTask loginTask = new LoginTask(this, userName, password);
			loginTask.start2();
		} else if (id == R.id.reg_btn) {
			(new RegisterAlert(refreshCallback)).showAlert();
			dismiss();
		}
		// 找回密码
		else if (id == R.id.tv_find_psw) {
			RetrieveAlert retriveAlert = new RetrieveAlert(refreshCallback);
			retriveAlert.showAlert();
			dismiss();

		} else if (id == R.id.clostAlert) {
			ServerSelectDialog serverSelect = new ServerSelectDialog();
			serverSelect.open(new LoginCloseCallback(this));
			dismiss();
		}
		// -----------游客登陆------------------
		if (view.getId() == R.id.shortcut) {
			TelephonyManager tm = (TelephonyManager) GameConfig.getGameHost()
					.getSystemService(Context.TELEPHONY_SERVICE);
			String szImei = tm.getDeviceId();
			if (szImei == null) {
				controller.alert("IMEI NULL");
			} else {
				RegisterTask register = new RegisterTask(this);
				register.start2();
			}

		}
	}
}
