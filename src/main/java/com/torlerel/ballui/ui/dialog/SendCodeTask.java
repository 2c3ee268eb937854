/*
 * Asks the server to send a verification code to the phone entered in RetrieveAlert. On success it
 * saves the phone under phone_retrieve for ResetPasswordTask. It then shows an alert whose
 * callback opens the bind-phone dialog through ShowBindAlertCallback.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

/**
 * 描述：验证码发送
 *
 */
final class SendCodeTask extends RequestTask {

	final RetrieveAlert owner;

	SendCodeTask(RetrieveAlert retrieveAlert) {
		owner = retrieveAlert;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendString(owner.phone, this);
	}
	
	@Override
	protected final String getLoadingText() {
		return owner.controller.getResources().getString(R.string.loading_data);
	}

	@Override
	protected final void onFinish() {
		// Saved before the alert, so a reset started afterwards finds the phone.
		PrefsHelper.putString2("phone_retrieve", owner.phone);
		owner.controller.alert(
				"您的验证码已经通过短信发送",
				true,
				new ShowBindAlertCallback(this));
	}

	@Override
	protected final String getTitle() {
		return owner.controller.getResources().getString(R.string.load_data_failed);
	}
}
