/*
 * Packs three numbers into one request: doRequest sends type, level and count in that order
 * through the shared MessageSender with the task attached, and onFinish only calls back, passing
 * nothing from the reply on.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

/**
 * Sends two shorts and an int (command 1604) and notifies the callback when the reply came.
 */
public final class LoadPageTask extends RequestTask {
	private short type;
	private short level;
	private int count;
	private Callback callback;

	/**
	 * The shorts stay shorts end to end, so callers must narrow any int before building the task;
	 * count is sent as a full int.
	 */
	public LoadPageTask(short type, short level, int count, Callback callback) {
		this.type = type;
		this.level = level;
		this.count = count;
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendShortShortInt(this.type, this.level, this.count, this);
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
