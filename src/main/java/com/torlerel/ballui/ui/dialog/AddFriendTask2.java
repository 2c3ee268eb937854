/*
 * Runs a friend lookup by nickname through the shared message sender and applies the reply to the
 * global friend list. doRequest stores the reply in a field, and onFinish reads it afterwards to
 * alert, store the returned profile or refresh the friend window.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.message.NameSubmitReply;
import com.torlerel.ballui.protocol.MessageSender;

final class AddFriendTask2 extends RequestTask {

	final FriendListWindow owner;
	private String nickname;
	private NameSubmitReply request;
	
	public AddFriendTask2(FriendListWindow owner, String nickname) {
		this.owner = owner;
		this.nickname = nickname;
	}
	
	/**
	 * Failures go to the game host's alert with the lookup-failed string, not to the window's own
	 * controller.
	 */
	protected final void reportError(ServiceException serviceException) {
		GameConfig.getGameHost().alert(owner.controller.getResources().getString(R.string.nickname_find_friend_failed));
	}

	protected final void doRequest() throws ServiceException {
		// The reply is kept so onFinish can read it; it stays null if this line never completes.
		request = MessageSender.getInstance().sendQuery(GameState.client.getRank(), 0, nickname, this);
	}

	protected final void onFinish() {
		// A successful reply only shows the mail-sent alert. A reply that is present but not
		// successful has its profile stored. Any entry with the same id is removed first, so the
		// list keeps one copy. A toast and a friend window refresh follow.
		if (request != null && request.isSuccess()) {
			owner.controller.alert(owner.controller.getResources().getString(R.string.already_send_add_friend_mail));
		} else if (request != null) {
			// 将新对象添加到数据端
			if (!GameState.hasItem(request.getProfile().getId())) {
				GameState.activities.add(request.getProfile());
			} else {
				GameState.removeItem(request.getProfile().getId());
				GameState.activities.add(request.getProfile());
			}
			owner.controller.showText(owner.controller.getResources().getString(R.string.add_friend_success));
			GameConfig.getGameHost().updateFriendListWindow();
		}
	}
	
	protected String getTitle() {
		return owner.controller.getResources().getString(R.string.nickname_find_friend_failed);
	}

	protected String getLoadingText() {
		return owner.controller.getResources().getString(R.string.nickname_find_friend);
	}

}
