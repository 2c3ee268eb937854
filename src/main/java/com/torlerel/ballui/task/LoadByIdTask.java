/*
 * Wraps a single long-id request: the constructor keeps the id and an optional callback, doRequest
 * sends the id through the shared MessageSender with the task attached, and onFinish calls back
 * without handing any reply data on.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

/**
 * Sends one long id (command 1602) and notifies the callback when the reply came.
 */
public final class LoadByIdTask extends RequestTask {
	private long id;
	private Callback callback;

	public LoadByIdTask(long id, Callback callback) {
		this.id = id;
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// The whole 64-bit id goes out as given; nothing here checks it for zero or a negative
		// value.
		MessageSender.getInstance().sendLong(this.id, this);
	}

	@Override
	protected final void onFinish() {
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
