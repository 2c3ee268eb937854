/*
 * Sends one ranked challenge against a chosen competitor and applies the outcome to the rank
 * window and to session state. doRequest fills a new Match through the message sender and uses a
 * shorter request when the window's free-challenge flag is set. onFinish redraws the competitor
 * list if the reply carries one. It then either shows the fight prelude and records a win or a
 * loss, or alerts that the ranking changed. The free-challenge flag is cleared at the end, so it
 * covers a single challenge.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Match;
import com.torlerel.ballui.data.Trophy2;
import com.torlerel.ballui.protocol.MessageSender;

final class ChallengeTask extends RequestTask {
	private Trophy2 target;
	private Match rankResult;

	public ChallengeTask(RankMatchWindow window, Trophy2 target) {
		this.owner = window;
		this.target = target;
	}

	final RankMatchWindow owner;

	@Override
	protected final void doRequest() throws ServiceException {
		this.rankResult = new Match();
		// The free variant sends only the target id; the normal variant also sends the target's
		// level.
		if (this.owner.useFreeChallenge) {
			MessageSender sender = MessageSender.getInstance();
			int userRank = GameState.client.getRank();
			sender.sendIntMatchInt(userRank, this.rankResult, this.target.getId(), this);
		} else {
			MessageSender sender = MessageSender.getInstance();
			int userRank = GameState.client.getRank();
			sender.sendIntMatchShortInt(userRank, this.rankResult, this.target.getLevel(), this.target.getId(), this);
		}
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
		// A non-empty card list replaces the shown competitors. showCompetitors relies on
		// listLayoutParams, which RankListLoadTask sets up.
		if (this.rankResult.getCards().size() > 0) {
			RankMatchWindow.showCompetitors(this.owner, this.rankResult.getCards());
		}

		// When the match is not active, no fight is shown and no counters change; only the alert
		// below appears.
		if (this.rankResult.isActive()) {
			((PreludeWindow) this.owner.controller.getFightingPreludeWindow())
					.show(GameState.playerData,
							this.rankResult.buildSquad(this.target.getName(), this.target.getCardId(),
									this.target.getRarity()),
							this.rankResult.getOwner(), (short) 2);
			// The first state wins only with strictly more rounds than the second, so equal rounds
			// count as a loss.
			if (this.rankResult.getOwner().getStates()[0].getRound()
					> this.rankResult.getOwner().getStates()[1].getRound()) {
				GameState.sessionInfo.incrementWins();
				// A win against a better-ranked opponent takes over that ranking
				if (GameState.sessionInfo.getScore() > this.target.getPower()) {
					// A lower score is better here. With score 120 and target power 80, the score
					// becomes 80 and the label reads the myRanking text followed by 80. With
					// target power 150, nothing changes.
					GameState.sessionInfo.setScore(this.target.getPower());
					View rankView = this.owner.rootView.findViewById(R.id.iRank);
					String rankText = new StringBuilder(String.valueOf(this.owner.controller
							.getResources().getString(R.string.myRanking)))
							.append(this.target.getPower()).toString();
					ViewUtils.setTextValue(rankView, rankText);
				}
			} else {
				GameState.sessionInfo.incrementLosses();
			}

			RankMatchWindow.updateWinCount(this.owner);
			// Turns are incremented before updateChallengeTimes, so the remaining-count label
			// already counts this challenge.
			GameState.sessionInfo.incrementTurns();
			RankMatchWindow.updateChallengeTimes(this.owner);
		} else {
			String msg = this.owner.controller.getResources().getString(R.string.rankingChange);
			this.owner.controller.alert(msg);
		}

		if (this.owner.useFreeChallenge) {
			this.owner.useFreeChallenge = false;
		}
	}
}
