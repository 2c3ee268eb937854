/*
 * Fetches another user's squad. doRequest creates a SquadSlot tagged with the target id and passes
 * it to MessageSender with the client's rank. onFinish hands that same slot to the callback.
 * Failure and loading texts come from app string resources.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.SquadSlot;
import com.torlerel.ballui.protocol.MessageSender;

/**
 * 查看其他人信息时查看人的队伍信息
 */
public final class OtherUserDataTask extends RequestTask {
	
	private SquadSlot userData;
	private ResultCallback callback;
	private int userId;
	
	public OtherUserDataTask(int userId, ResultCallback callback) {
		this.userId = userId;
		this.callback = callback;
	}
	
	@Override
	protected final void doRequest()
			throws ServiceException {
		this.userData = new SquadSlot();
		userData.setIndex(userId);
		// The slot is handed over to be filled by the send, with this task as the last argument.
		MessageSender.getInstance().sendIntPairSquadSlot(GameState.client.getRank(), userId, this.userData, this);
	}

	@Override
	protected final void onFinish() {
		// Without a callback, the fetched slot is simply dropped.
		if (this.callback != null) {
			this.callback.onResult(this.userData);
		}
	}

	@Override
	protected final String getTitle() {
		return GameConfig.getGameHost().getResources().getString(R.string.get_other_user_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getResources().getString(R.string.get_other_user_data);
	}
}
