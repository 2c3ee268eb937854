/*
 * Loads the player's data as a chain of requests after login. doRequest sends the first request
 * with LoadStepCallback, which sends each following request as replies arrive. onFinish applies
 * the filled ScreenSlots to GameState and starts Home init at step 0.
 */
package com.torlerel.ballui.ui;

import android.util.Log;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ScreenSlots;
import com.torlerel.ballui.protocol.MessageSender;

public final class LoadDataTask extends RequestTask {

	final Home home;
	LoadStepCallback callback = new LoadStepCallback(this);
	/**
	 * The rank is read once, when the task is constructed, so GameState.client must already be set
	 * at that point.
	 */
	int userId = GameState.client.getRank();
	int step = 1;
	ScreenSlots data;
	
	public LoadDataTask(Home home, ScreenSlots dataCache) {
		this.home = home;
		data = dataCache;
	}

	@Override
	protected final void showLoading() {
	}
	
	@Override
	protected final void reportError(ServiceException e) {
		// Failures are posted to the handler, so the retry dialog is built when that handler runs
		// it rather than on the calling thread.
		handler.post(new LoadDataFailedRunnable(this, e));
	}

	@Override
	protected final void doRequest() throws ServiceException {
		Log.e("userId", "------------"+userId+"---------------");
		MessageSender.getInstance().sendIntScreenSlots(userId, data, callback);
	}

	@Override
	protected final void onFinish() {
		GameState.applyServerData(data);
		
		home.init(0);
	}

	@Override
	protected final String getTitle() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
	}
	
	@Override
	protected final String getLoadingText() {
		return null;
	}	
}
