/*
 * Fills a list during the request and hands it to the callback at the end: doRequest makes the
 * list and passes it with the page number to the shared MessageSender, and onFinish passes that
 * same list on.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests one page of the league list (command 1600) and passes the loaded list to the callback.
 * The reply also stores the total count in GameState.cacheManager.version.
 */
public final class LoadListTask extends RequestTask {
	private ResultCallback callback;
	private int page;
	/**
	 * Raw list, null until doRequest first runs; the callback receives this same instance, not a
	 * copy.
	 */
	private List results;

	public LoadListTask(ResultCallback callback, int page) {
		this.callback = callback;
		// The page is sent unchanged; no range check is made here, so a page of 0 or below goes
		// out as it is.
		this.page = page;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// Creates a new list for each request, so a rerun never carries over earlier results.
		this.results = new ArrayList();
		MessageSender.getInstance().sendListInt(this.results, this.page, this);
	}

	@Override
	protected final void onFinish() {
		// The callback is optional and is skipped when null.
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
