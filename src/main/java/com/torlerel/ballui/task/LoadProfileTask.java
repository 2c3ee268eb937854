/*
 * Chains three steps: doRequest asks with the current client's rank, onSuccess keeps the reply's
 * first value as the shared rank data, and onFinish hands control back to the callback.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.CardInfo;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

/**
 * Loads the player's daily task data (command 850) into GameState.rankData, then runs the
 * callback.
 */
public final class LoadProfileTask extends RequestTask {
	private Callback callback;

	public LoadProfileTask(Callback callback) {
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// GameState.client must already be loaded, as its rank is read at send time.
		MessageSender.getInstance().sendFetchList(GameState.client.getRank(), this);
	}

	@Override
	protected final void onSuccess(Object... result) {
		// Replaces the shared value outright; result[0] must be a CardInfo.
		GameState.rankData = (CardInfo) result[0];
	}

	@Override
	protected final void onFinish() {
		// Called without a null check, so the constructor needs a real callback.
		this.callback.onCallback();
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
