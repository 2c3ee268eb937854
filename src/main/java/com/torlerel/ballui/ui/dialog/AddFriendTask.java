/*
 * Sends an add-friend query for one user and, when it returns, updates local friend state and the
 * owning FriendInfoDialog. doRequest stores the NameSubmitReply in a field, and onFinish reads
 * that field, so onFinish relies on doRequest having completed and set response.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.message.NameSubmitReply;
import com.torlerel.ballui.protocol.MessageSender;

final class AddFriendTask extends RequestTask {
	final FriendInfoDialog dialog;
	private String friendName;
	private int userId;
	private NameSubmitReply response;

	public AddFriendTask(FriendInfoDialog dialog, int userId, String friendName) {
		this.dialog = dialog;
		this.userId = userId;
		this.friendName = friendName;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// getRank() serves as the player's own id here, as FriendInfoDialog.refreshButtons
		// compares it with user ids.
		response = MessageSender.getInstance().sendQuery(GameState.client.getRank(), userId, friendName, this);
	}

	@Override
	protected final void onFinish() {
		// A successful reply only raises the already-sent notice; the friend list and dialog are
		// changed only in the other branch.
		if (response.isSuccess()) {
			dialog.controller.alert(dialog.controller.getResources().getString(R.string.already_send_add_friend_mail));
		} else {
			// Both branches end by adding the returned profile to activities; when hasItem is
			// false for its id, removeItem runs on that id first.
			if (GameState.hasItem(response.getProfile().getId())) {
				GameState.activities.add(response.getProfile());
			} else {
				GameState.removeItem(response.getProfile().getId());
				GameState.activities.add(response.getProfile());
			}
			// The button refresh comes after the state change so the add button text is recomputed
			// from GameState.hasItem.
			dialog.controller.updateFriendListWindow();
			dialog.refreshButtons();
			dialog.controller.alert(dialog.controller.getResources().getString(R.string.add_friend_success));
		}
	}

	@Override
	protected final String getTitle() {
		return dialog.controller.getResources().getString(R.string.add_friend_fail);
	}

	@Override
	protected final String getLoadingText() {
		return dialog.controller.getResources().getString(R.string.add_friend);
	}
}
