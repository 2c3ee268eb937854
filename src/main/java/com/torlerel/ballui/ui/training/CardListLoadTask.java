/*
 * Fetches two lists from the server and shows them in a reward alert. doRequest hands fresh lists
 * to MessageSender together with this task, onFinish passes the same lists to
 * WorldBossRewardAlert2, and when the alert calls back, ListLoadCallback refreshes the window's
 * stats.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.WorldBossRewardAlert2;
import com.torlerel.ballui.R;

import java.util.ArrayList;
import java.util.List;

final class CardListLoadTask extends RequestTask {

	final WorldBossWindow owner;
	private List cards;
	private List materials;

	private CardListLoadTask(WorldBossWindow worldBossWindow) {
		this.owner = worldBossWindow;
	}

	/**
	 * Package-visible route to the private constructor; the byte argument is ignored.
	 */
	CardListLoadTask(WorldBossWindow worldBossWindow, byte unused) {
		this(worldBossWindow);
	}

	protected final void doRequest() throws ServiceException {
		// New lists are made on every run, so entries from an earlier run are not carried over.
		cards = new ArrayList();
		materials = new ArrayList();
		MessageSender.getInstance().sendTwoLists(cards, materials, this);
	}

	protected final void onFinish() {
		WorldBossRewardAlert2 worldBossRewardAlert = new WorldBossRewardAlert2(cards, materials);
		worldBossRewardAlert.show9(new ListLoadCallback(this));
	}

	protected final String getTitle() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
	}

	protected final String getLoadingText() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.loading_data);
	}
}
