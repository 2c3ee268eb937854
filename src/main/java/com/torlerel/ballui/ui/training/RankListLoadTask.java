/*
 * Loads the ranked competitor list for RankMatchWindow and fills the window from session data.
 * doRequest sends only the caller's rank. onFinish runs an optional callback first, prepares the
 * shared layout params and makes sure the session's competitor list is non-empty. It then sets the
 * free-challenge flag and draws the competitors, challenge counts, ranking label and win count.
 * Finally it marks the window visible and schedules its refresh.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.widget.LinearLayout;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.Trophy2;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.ArrayList;
import java.util.List;

final class RankListLoadTask extends RequestTask {
	RankListLoadTask(RankMatchWindow window) {
		this.owner = window;
	}

	private Callback callback;

	/**
	 * Returns this so the callback can be set and the task started in one chain. A null callback
	 * is allowed and is skipped in onFinish.
	 */
	public final RankListLoadTask setCallback(Callback callback) {
		this.callback = callback;
		return this;
	}

	final RankMatchWindow owner;

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender sender = MessageSender.getInstance();
		int userRank = GameState.client.getRank();
		sender.sendDetailById(userRank, this);
	}

	@Override
	protected final String getTitle() {
		return this.owner.controller.getResources().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return this.owner.controller.getResources().getString(R.string.loading_data);
	}

	@Override
	protected final void onFinish() {
		if (this.callback != null) {
			this.callback.onCallback();
		}

		// Must be set before showCompetitors, which passes these params to every row it adds.
		this.owner.listLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		List competitors = GameState.sessionInfo.getPlayers();
		// Keep at least one (empty) entry so the list is never blank
		if (competitors == null || competitors.size() == 0) {
			competitors = new ArrayList();
			GameState.sessionInfo.setPlayers(competitors);
			// The placeholder is a default Trophy2, and the new list is stored back in session
			// info, so later reads see it too.
			competitors.add(new Trophy2());
		}

		// The free-challenge flag is true only when debugLevel is non-zero and the player's level
		// is below 5; in every other case it is reset to false.
		if (GameConfig.debugLevel != 0) {
			PlayerProfile client = GameState.client;
			// During the guide the first opponent is replaced by a fixed one
			if (GameState.playerData.getLevel() < 5) {
				// Index 0 exists here because the block above guarantees at least one entry.
				competitors.set(0, ConfigRegistry.arenaRobotNpcConfig.getFirstRobot());
				this.owner.useFreeChallenge = true;
			} else {
				this.owner.useFreeChallenge = false;
			}
		} else {
			this.owner.useFreeChallenge = false;
		}

		RankMatchWindow.showCompetitors(this.owner, competitors);
		RankMatchWindow.updateChallengeTimes(this.owner);
		View rankView = this.owner.rootView.findViewById(R.id.iRank);
		String rankText = new StringBuilder(String.valueOf(
				this.owner.controller.getResources().getString(R.string.myRanking)))
				.append(GameState.sessionInfo.getScore()).toString();
		ViewUtils.setTextValue(rankView, rankText);
		RankMatchWindow.updateWinCount(this.owner);
		// markVisible must come before refreshLater, which posts the refresh only while the window
		// is visible.
		RankMatchWindow.markVisible(this.owner);
		this.owner.refreshLater();
	}
}
