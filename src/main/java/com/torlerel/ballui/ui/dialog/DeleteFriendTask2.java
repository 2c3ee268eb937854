/*
 * Removes one friend. doRequest sends the request through the shared message sender, then onFinish
 * drops the id from the global list and redraws the window.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class DeleteFriendTask2 extends RequestTask {

	final FriendListWindow owner;
	private int friendId;
	
	public DeleteFriendTask2(FriendListWindow owner, int friendId) {
		this.owner = owner;
		this.friendId = friendId;
	}
	
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendGift(GameState.client.getRank(), friendId, this);
	}

	protected final void onFinish() {
		// The shared list is updated before refreshFriendList, so the recount and title already
		// exclude the removed id.
		GameState.removeItem(friendId);
		owner.refreshFriendList();
	}

	protected String getTitle() {
		return owner.controller.getResources().getString(R.string.del_friend_failed);
	}

	protected String getLoadingText() {
		return owner.controller.getResources().getString(R.string.remove_friend);
	}

}
