/*
 * Sends a byte-led request with a fresh list for the reply, then in onFinish updates the shared
 * flags before calling back, so anything the callback reads already sees the rebate as taken.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.LinkedList;
import java.util.List;

/**
 * Receives the rebate (command 1438), marks it received in bit 0 of the rebate flags, then
 * notifies the callback.
 */
public final class LoadRewardTask extends RequestTask {
	private Callback callback;
	private List results;

	public LoadRewardTask(Callback callback) {
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// Creates a new list for each request, so a rerun never carries over earlier results.
		this.results = new LinkedList();
		// The byte argument is always 0 for this task.
		MessageSender.getInstance().sendByteListReply(this, (byte) 0, this.results);
	}

	/**
	 * onFinish ORs 1 into the flags: a value of 6 becomes 7 and 7 stays 7, so the other bits
	 * survive and a second run changes nothing more.
	 */
	@Override
	protected final void onFinish() {
		// Sets bit 0 locally, so RebateAlert greys its button without reloading the flags.
		GameState.eventDispatcher.setCost(GameState.eventDispatcher.getCost() | 1);
		// The callback is optional and is skipped when null.
		if (this.callback != null) {
			this.callback.onCallback();
		}

	}

	@Override
	protected final String getTitle() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.loading_data);
	}
}
