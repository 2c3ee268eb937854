/*
 * Queries a map from the server through MessageSender.sendMapQuery, passes it to
 * GameState.shopData.setIndexMap, and then fires an optional Callback from onFinish.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.HashMap;

public final class ConfigLoadTask extends RequestTask {
	private Callback callback;

	public ConfigLoadTask(Callback callback) {
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendMapQuery(this);
	}

	@Override
	protected final void onSuccess(Object... result) {
		// result[0] must be a HashMap, or the cast throws ClassCastException.
		GameState.shopData.setIndexMap((HashMap) result[0]);
	}

	@Override
	protected final void onFinish() {
		// A null callback is allowed and is skipped.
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
