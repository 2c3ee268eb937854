/*
 * Loads the lottery quota from the server into the shop data and then calls the panel's onShow,
 * which starts its countdown. It may also show a guide step for low-level players.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.QuotaCounter;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.guide.Step100005.Step_5;

final class LotteryDataTask extends RequestTask {
	final LotteryPanel panel;

	/**
	 * Other classes construct it through the byte overload, as LotteryPanel.loadData does.
	 */
	private LotteryDataTask(LotteryPanel panel) {
		super();
		this.panel = panel;
	}

	LotteryDataTask(LotteryPanel panel, byte unused) {
		this(panel);
	}

	@Override
	protected final void onSuccess(Object... results) {
		// The quota is stored here, before onFinish, so the countdown started by onShow reads the
		// new values.
		GameState.shopData.setQuota((QuotaCounter) results[0]);
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendStatus(this);
	}

	@Override
	protected final void onFinish() {
		this.panel.onShow();
		// The guide step appears only when debugLevel is not 0 and the player level is 5 or lower.
		if (GameConfig.debugLevel != 0) {
			PlayerProfile playerProfile = GameState.client;
			if (GameState.playerData.getLevel() <= 5) {
				new Step_5().showDelayed();
			}
		}
	}

	@Override
	protected final String getTitle() {
		// Both texts come from the panel helper's UI context resources.
		return this.panel.helper.getUIContext()
				.getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return this.panel.helper.getUIContext().getString(
				R.string.loading_data);
	}
}
