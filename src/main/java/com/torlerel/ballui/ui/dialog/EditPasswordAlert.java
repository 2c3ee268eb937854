/*
 * Dialog for changing the password. When the send button is clicked it reads the old and new
 * values, checks them locally, and only then starts a ChangePasswordTask. The two package-private
 * fields hold the trimmed inputs, and the task reads them after onClick has returned. Each failed
 * check shows one alert and returns, so the user sees only the first problem found.
 */
package com.torlerel.ballui.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.PrefsUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ValidationUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerProfile;

public final class EditPasswordAlert extends BaseDialog implements View.OnClickListener {
    String oldPassword;
    String newPassword;
    /**
     * Set in the static block, so it is ready before any constructor inflates the layout.
     */
    private static int layoutId;
    private View rootView;

    public EditPasswordAlert() {
    	super();
        rootView = controller.inflate(layoutId);
        ViewUtils.setTextValue(rootView.findViewById(R.id.alert_title), controller.getResources().getString(R.string.editPwd));
        rootView.findViewById(R.id.editSend).setOnClickListener(this);
    }

    public final void showPasswordAlert() {
        show(rootView);
    }

    @Override
    protected final int closeBt() {
        return R.id.clostAlert;
    }

	@Override
	public final void onClick(View view) {
        if (view.getId() == R.id.editSend) {
        	// Both inputs are trimmed, so surrounding spaces never count towards the length rule
        	// or the comparisons below.
        	oldPassword = ViewUtils.getTextById(rootView, R.id.oldPwd).trim();
        	newPassword = ViewUtils.getTextById(rootView, R.id.newPwd).trim();
            if (TextUtils.isEmpty(oldPassword)) {
                GameConfig.getGameHost().alert(controller.getResources().getString(R.string.no_input_pass_tips));
                return;
            }
            PlayerProfile profile = GameState.client;
            // The old password must match the one saved at the last login.
            if (!PrefsUtil.getString("torlerel_basketball_password")
					.equals(oldPassword)) {
                controller.alert(StringUtils.getStringRes(R.string.oldfaile));
                return;
			}
            // The checks run in a fixed order: blank, then same as the old password, then length
            // outside 6 to 12, then not alphanumeric. For example, "abc12" passes the first two
            // checks and stops at the length rule.
            if (StringUtils.isBlank(newPassword)) {
                GameConfig.getGameHost().alert(controller.getResources().getString(R.string.new_password_is_not_empty));
            } else if (oldPassword.equals(newPassword)) {
                GameConfig.getGameHost().alert(controller.getResources().getString(R.string.new_psw_not_equal_old_psw));
            } else if (newPassword.length() < 6 || newPassword.length() > 12) {
                GameConfig.getGameHost().alert(controller.getResources().getString(R.string.pass_lenth_incorrect));
            } else if (!ValidationUtils.isAlphanumeric(newPassword)) {
                GameConfig.getGameHost().alert(controller.getResources().getString(R.string.password_tips));
            } else {
                // A fresh task is made for each valid click, and it reads oldPassword and
                // newPassword from this dialog.
                new ChangePasswordTask(this).start2();
            }
        }
	}

	static {
		layoutId = R.layout.editpwd_alert;
	}
}
