/*
 * Sends a ping through MessageSender and passes the two integers from the reply to a
 * ResultCallback. onSuccess stores result[0] and result[1] as rangeStart and rangeEnd, and
 * onFinish forwards them in that order.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

public final class IntRangeLoadTask extends RequestTask {
	private ResultCallback callback;
	private int rangeStart;
	private int rangeEnd;

	public IntRangeLoadTask(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendPing(this);
	}

	@Override
	protected final void onSuccess(Object... result) {
		this.rangeStart = ((Integer) result[0]).intValue();
		this.rangeEnd = ((Integer) result[1]).intValue();
	}

	@Override
	protected final void onFinish() {
		if (this.callback != null) {
			// If onSuccess did not run before onFinish, both values passed here are 0.
			this.callback.onResult(this.rangeStart, this.rangeEnd);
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
