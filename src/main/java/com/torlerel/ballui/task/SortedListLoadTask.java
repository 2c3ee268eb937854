/*
 * Sends an Upgrade object through MessageSender. When the task finishes, it sorts the object's
 * slots with ScoreComparator and returns the same object to a ResultCallback. The caller's Upgrade
 * is passed to sendUpgrade, and its slot list is sorted in place.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.ScoreComparator;
import com.torlerel.ballui.data.Upgrade;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.Collections;

public final class SortedListLoadTask extends RequestTask {
	private Upgrade data;
	private ResultCallback callback;

	public SortedListLoadTask(Upgrade data, ResultCallback callback) {
		this.data = data;
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendUpgrade(this.data, this);
	}

	@Override
	protected final void onFinish() {
		// A list with zero or one slot is left as it is.
		if (this.data.getSlots().size() > 1) {
			Collections.sort(this.data.getSlots(), new ScoreComparator());
		}

		// A null callback is skipped, and the sort above still happens.
		if (this.callback != null) {
			this.callback.onResult(this.data);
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
