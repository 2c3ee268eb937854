/*
 * Removes one friend: doRequest sends the request through sendGift with the player's own id and
 * the friend id. onFinish drops the friend from GameState, refreshes the friend list window, shows
 * a message containing the friend's cached name and refreshes the dialog buttons.
 */
package com.torlerel.ballui.ui.dialog;

import android.content.res.Resources;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemDetail;
import com.torlerel.ballui.protocol.MessageSender;

final class DeleteFriendTask extends RequestTask {
	final FriendInfoDialog dialog;

	private int userId;

	public DeleteFriendTask(FriendInfoDialog dialog, int userId) {
		this.dialog = dialog;
		this.userId = userId;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendGift(GameState.client.getRank(), userId, this);
	}

	@Override
	protected final void onFinish() {
		// Local removal comes before the button refresh so refreshButtons sees the user as no
		// friend and relabels the add button.
		GameState.removeItem(userId);
		GameConfig.getGameHost().updateFriendListWindow();
		try {
			// The name is looked up in friendCache by id; a missing string resource is caught and
			// printed, and refreshButtons still runs afterwards.
			ItemDetail item = ConfigRegistry.friendCache.getCachedItem(userId);
			GameConfig.getGameHost().showText(GameConfig.getGameHost().getResources().getString(R.string.remove_friend_success).replace("[xxx]", item.getName() + ""));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		dialog.refreshButtons();
	}

	@Override
	protected final String getTitle() {
		return dialog.controller.getResources().getString(R.string.del_friend_failed);
	}

	@Override
	protected final String getLoadingText() {
		return dialog.controller.getResources().getString(R.string.remove_friend);
	}
}
