/*
 * Request task that sends sendCode1615 with itself as listener. When finished, it starts a
 * RefreshLeagueTask for the same window, which reopens it on tab 0. OpenPanelCallback starts this
 * chain.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

public final class LoadLeagueTask extends RequestTask {
	final LeagueWindow owner;

	public LoadLeagueTask(LeagueWindow window) {
		this.owner = window;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendCode1615(this);
	}

	@Override
	protected final void onFinish() {
		new RefreshLeagueTask(this.owner).start2();
	}

	@Override
	protected final String getTitle() {
		return GameConfig.getGameHost().getUIContext()
			.getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getUIContext()
			.getString(R.string.loading_data);
	}
}
