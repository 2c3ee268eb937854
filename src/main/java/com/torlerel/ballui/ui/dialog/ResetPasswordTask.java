/*
 * Sends the stored phone, the new password and the verification code from RetrieveAlert to reset
 * the password. On success it saves the account and password to preferences and shows an alert
 * whose callback closes the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.PrefsUtil;
import com.torlerel.ballui.protocol.MessageSender;

/**
 * 描述：密码重置
 *
 */
final class ResetPasswordTask extends RequestTask {
	
	/**
	 * Read once when the task is built; RetrieveAlert checks that this key is not blank just
	 * before creating the task.
	 */
	private String account = PrefsHelper.getString("phone_retrieve");
	
	final RetrieveAlert owner;
	
	public ResetPasswordTask(RetrieveAlert retrieveAlert) {
		owner = retrieveAlert;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendTwoStringsShort(account, owner.newPassword, owner.verifyCode, this);
	}
	
	@Override
	protected final void onFinish() {
		PrefsUtil.putString("torlerel_basketball_account",account);
		PrefsUtil.putString("torlerel_basketball_password",owner.newPassword);
	    owner.controller.alert("重置密码成功",true,new DismissAlertCallback(this));
	}

	@Override
	protected final String getLoadingText() {
		return "";
	}

	@Override
	protected final String getTitle() {
		return "";
	}
}
