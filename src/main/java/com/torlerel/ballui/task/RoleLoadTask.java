/*
 * Fetches a Group from the server and returns it to a ResultCallback. doRequest creates an empty
 * Group and passes it, with this task, to MessageSender.sendGroup, and onFinish hands that same
 * object to the callback.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Group;
import com.torlerel.ballui.protocol.MessageSender;

public final class RoleLoadTask extends RequestTask {
	private ResultCallback callback;
	private Group roleData;

	public RoleLoadTask(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		this.roleData = new Group();
		MessageSender.getInstance().sendGroup(this.roleData, this);
	}

	@Override
	protected final void onFinish() {
		// A null callback is skipped; if doRequest never ran, the callback receives null.
		if (this.callback != null) {
			this.callback.onResult(this.roleData);
		}

	}

	@Override
	protected final String getTitle() {
		return GameConfig.getGameHost().getResources().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getResources().getString(R.string.loading_data);
	}
}
