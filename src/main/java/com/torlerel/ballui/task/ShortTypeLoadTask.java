/*
 * Requests a short-keyed map from the server for one of four types, stores it in
 * GameState.taskQueue, and then fires an optional callback. The type given at construction goes
 * into the request and also picks, in onSuccess, which taskQueue setter receives result[0].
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

public final class ShortTypeLoadTask extends RequestTask {
	private short type;
	private Callback callback;

	public ShortTypeLoadTask(short type, Callback callback) {
		this.type = type;
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendShortMap(this.type, this);
	}

	@Override
	protected final void onSuccess(Object... result) {
		// Types 1 to 4 map to setById, setByName, setByType and setByKey. Any other type leaves
		// taskQueue unchanged, and only the callback runs.
		switch (this.type) {
		case 1:
			GameState.taskQueue.setById((HashMap) result[0]);
			break;
		case 2:
			GameState.taskQueue.setByName((HashMap) result[0]);
			break;
		case 3:
			GameState.taskQueue.setByType((HashMap) result[0]);
			break;
		case 4:
			GameState.taskQueue.setByKey((HashMap) result[0]);
		}

	}

	@Override
	protected final void onFinish() {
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
