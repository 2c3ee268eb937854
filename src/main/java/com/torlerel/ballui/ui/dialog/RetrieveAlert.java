/*
 * Password-recovery dialog with two steps. The receive button validates the phone number and
 * starts SendCodeTask, which saves the phone under phone_retrieve. The send button validates the
 * code and new password and starts ResetPasswordTask, which reads that saved phone.
 * ResetPasswordTask's success callback dismisses the dialog, and doOnDismiss then runs the
 * caller's callback and opens the login alert.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ValidationUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

/**
 * 描述：找回密码
 *
 */
public final class RetrieveAlert extends BaseDialog implements View.OnClickListener {

	private static int layoutId = R.layout.retrieve_alert;
	private View alertView;
	private Callback callback;
	/**
	 * Parsed from the code field just before ResetPasswordTask is created, which sends it.
	 */
	short verifyCode;
	EditText verifyInput;
	/**
	 * Set on each receive click and read by SendCodeTask.
	 */
	String phone;
	/**
	 * Kept in a field because ResetPasswordTask sends it and then saves it to preferences.
	 */
	String newPassword;

	public RetrieveAlert(Callback cb) {
		callback = cb;
        alertView = controller.inflate(layoutId);
        ViewUtils.setTextValue(alertView.findViewById(R.id.alert_title), controller.getResources().getString(R.string.retriever));
        alertView.findViewById(R.id.recve).setOnClickListener(this);

        verifyInput = (EditText) alertView.findViewById(R.id.verifi);

        alertView.findViewById(R.id.send).setOnClickListener(this);
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	protected final void doOnDismiss() {
		// The caller's callback runs before the login alert opens.
		callback.onCallback();
		controller.openLoginAlert();
	}

	public final void showAlert() {
		show(alertView);
	}

	@Override
	public final void onClick(View v) {
	    // 录入手机号验证，判断格式
        if (v.getId() == R.id.recve) {
            phone = ViewUtils.getTextById(alertView, R.id.phone);
            if (ValidationUtils.isPhoneNumber(phone)) {
                SendCodeTask task = new SendCodeTask(this);
                task.start2();
            } else {
                controller.alert(controller.getResources().getString(
                        R.string.phone_format_is_error));
            }
        }
        if (v.getId() == R.id.send) {
            EditText verifiEt = (EditText) alertView.findViewById(R.id.verifi);
            EditText newPdEt = (EditText) alertView.findViewById(R.id.newPwd);
            // 新密码
            newPassword = newPdEt.getText().toString().trim();
            // 验证码
            String verifi = verifiEt.getText().toString().trim();
            // Checks stop at the first failure and focus that field: empty code, empty password,
            // trimmed password length outside 6 to 12, non-alphanumeric password.
            if (StringUtils.isBlank(verifi)) {
                controller.alert(controller.getResources()
                        .getString(R.string.verifi_not_null));
                verifiEt.requestFocus();
            } else if (StringUtils.isBlank(newPassword)) {
                controller.alert(controller.getResources().getString(
                        R.string.new_password_is_not_empty));
                newPdEt.requestFocus();
            } else if (newPassword.length() < 6 || newPassword.length() > 12) {
                GameConfig.getGameHost().alert(
                        controller.getResources()
                                .getString(R.string.pass_lenth_incorrect), false);
                newPdEt.requestFocus();
            } else if (!ValidationUtils.isAlphanumeric(newPassword)) {
                GameConfig.getGameHost().alert(
                        controller.getResources().getString(
                                R.string.password_tips), false);
                newPdEt.requestFocus();
            } else {
                // SendCodeTask writes phone_retrieve on success; a blank value here stops the
                // reset with the bind-phone error.
                String account = PrefsHelper.getString("phone_retrieve");
                if(StringUtils.isBlank(account)){
                    controller.alert(controller.getResources().getString(
                                    R.string.bind_phone_error));
                    return;
                }
                try {
                    // The code must fit a short: "1234" parses, while "40000" or "12a" throws and
                    // shows the format alert.
                    verifyCode = Short.parseShort(verifi);
                } catch (NumberFormatException e) {
                    controller.alert("验证码格式不正确");
                    verifiEt.requestFocus();
                    return;
                }
                ResetPasswordTask task_ = new ResetPasswordTask(this);
                task_.start2();
            }
        }
	}
}
