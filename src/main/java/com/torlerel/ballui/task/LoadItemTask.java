/*
 * Sends one card's id and, once done, gives the caller back the very card object the task was
 * built with, so the callback learns which card the request was for rather than getting reply
 * data.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.protocol.MessageSender;

/**
 * Decomposes one player or equipment card (command 990, the card's getTotal id) and hands the
 * card to the callback when the reply came.
 */
public final class LoadItemTask extends RequestTask {
	private Contribution item;
	private ResultCallback callback;

	public LoadItemTask(Contribution item, ResultCallback callback) {
		this.item = item;
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// The id is read from the card at send time, so item must be non-null when the task runs.
		MessageSender.getInstance().sendInt990(this.item.getTotal(), this);
	}

	@Override
	protected final void onFinish() {
		// The callback is optional and is skipped when null.
		if (this.callback != null) {
			// The same reference given to the constructor, not a copy.
			this.callback.onResult(this.item);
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
