/*
 * Fetches countdown data from the server and then shows it in a full-screen ScratchWindow on the
 * owning tab window. doRequest fills a fresh Countdown through the message sender. onFinish adds
 * the window to the owner's content layer and binds that same Countdown object to it.
 */
package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Countdown;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.activity.ScratchWindow;

final class BattleDataLoadTask extends RequestTask {
	/**
	 * Created in doRequest and read in onFinish, so onFinish depends on doRequest having run
	 * first.
	 */
	private Countdown battleData;

	final TabMainWindow owner;

	BattleDataLoadTask(TabMainWindow tw) {
		this.owner = tw;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		this.battleData = new Countdown();
		MessageSender.getInstance().sendCountdown(this.battleData, this);
	}

	@Override
	protected final String getTitle() {
		return this.owner.resStr(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return this.owner.resStr(R.string.hazard_loding);
	}

	@Override
	protected final void onFinish() {
		// Stored on the owner as bannerPanel, so the tab window keeps a reference to the panel
		// shown last.
		this.owner.bannerPanel = new ScratchWindow();
		this.owner.contentLayer.addView(this.owner.bannerPanel.getView(),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		this.owner.bannerPanel.bind(this.battleData);
	}
}
