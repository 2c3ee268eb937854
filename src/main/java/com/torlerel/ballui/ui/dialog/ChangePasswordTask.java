/*
 * Request task that sends a password change for an EditPasswordAlert, reading the old and new
 * values that the dialog stored before starting it. On success it first saves the new password to
 * preferences. It then shows a success alert whose callback closes the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.PrefsUtil;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class ChangePasswordTask extends RequestTask {
    final EditPasswordAlert owner;

    ChangePasswordTask(EditPasswordAlert paramEditPasswordAlert) {
        super();
        this.owner = paramEditPasswordAlert;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        // Sends the client's rank and both passwords, and passes this task as the last argument.
        MessageSender.getInstance().sendIntTwoStrings(GameState.client.getRank(), this.owner.oldPassword, this.owner.newPassword, this);
    }

    @Override
    protected final void onFinish() {
    	// The new password is saved before the alert, so it already matches when the dialog's next
    	// old-password check reads preferences.
    	PrefsUtil.putString("torlerel_basketball_password", owner.newPassword);
        owner.controller.alert(owner.controller.getResources().getString(R.string.update_password_success)
        		+ owner.newPassword, true, new PasswordUpdatedCallback(this));
    }

	@Override
	protected final String getTitle() {
		return owner.controller.getResources().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return owner.controller.getResources().getString(R.string.loading_data);
	}
}
