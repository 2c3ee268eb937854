/*
 * Asks the server for a list selected by one type byte and returns it to a ResultCallback.
 * doRequest creates a LinkedList and passes it, with this task, to MessageSender.sendByteList, and
 * onFinish hands that same list to the callback.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.LinkedList;
import java.util.List;

public final class ByteTypeLoadTask extends RequestTask {
	private ResultCallback callback;
	private byte type;
	private List results;

	public ByteTypeLoadTask(byte type, ResultCallback callback) {
		this.callback = callback;
		this.type = type;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// A new list is created for each request, so a rerun does not add to the previous results.
		// If doRequest never ran, onFinish passes null.
		this.results = new LinkedList();
		MessageSender.getInstance().sendByteList(this.type, this.results, this);
	}

	@Override
	protected final void onFinish() {
		if (this.callback != null) {
			this.callback.onResult(this.results);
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
