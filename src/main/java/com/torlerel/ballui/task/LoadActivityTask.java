/*
 * A request task in the usual shape: doRequest sends an empty command through the shared
 * MessageSender with the task itself attached, and onFinish hands control back to whoever started
 * it, passing nothing from the reply on.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

/**
 * Loads the holiday activity values (command 1437). Reply1437 stores them in
 * GameState.eventDispatcher; the callback runs once the reply came.
 */
public final class LoadActivityTask extends RequestTask {
	private Callback callback;

	public LoadActivityTask(Callback callback) {
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendEmpty1437(this);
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
		// Both texts are read through GameConfig's host, so that host must be set before the task
		// shows its title or loading text.
		return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.loading_data);
	}
}
