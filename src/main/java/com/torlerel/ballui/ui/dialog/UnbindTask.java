/*
 * Sends the player's rank and the entered phone number through MessageSender. On success it clears
 * the stored phone number, calls the alert's callback, dismisses the alert and shows a success
 * message.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class UnbindTask extends RequestTask {
	final UnbindAlert unbindAlert;

	UnbindTask(UnbindAlert unbindAlert) {
		super();
		this.unbindAlert = unbindAlert;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendText(GameState.client.getRank(), unbindAlert.phone, this);
	}

	@Override
	protected final void onFinish() {
		GameState.client.setPhoneNumber("");
		// This call has no null check, so UnbindAlert must be built with a non-null callback.
		unbindAlert.callback.onCallback();
		unbindAlert.dismiss();
		unbindAlert.controller.alert("解除成功");
	}

	@Override
	protected final String getTitle() {
		return unbindAlert.controller.getResources().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return unbindAlert.controller.getResources().getString(R.string.loading_data);
	}
}
