/*
 * Sends a role creation request with the client's rank, the chosen name and the slot, and on
 * success records the name locally, notifies the alert's callback and closes its dialog.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class CreateRoleTask extends RequestTask {
	final CreateRoleAlert owner;
	private String roleName;
	private int slot;

	public CreateRoleTask(CreateRoleAlert creater, String roleName, int slot) {
		owner = creater;
		this.roleName = roleName;
		this.slot = slot;
	}

	@Override
	protected final String getLoadingText() {
		return owner.controller.getUIContext().getString(R.string.loading_data);
	}

	@Override
	protected final String getTitle() {
		return owner.controller.getUIContext().getString(R.string.role_create_failed);
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// The task itself is passed as the receiver of the reply.
		MessageSender.getInstance().sendIntStringInt(GameState.client.getRank(), roleName, slot, this);
	}

	@Override
	protected final void onFinish() {
		// The nickname is stored before the callback runs, so the callback already sees the new
		// name.
		GameState.client.setNickname(roleName);
		owner.callback.onCallback();
		owner.dialog.dismiss();
	}
}
