/*
 * Updates RankMatchWindow's reward countdown and chooses between its look-reward and receive
 * views. It first pushes the stored reward time forward a day at a time until it is past the
 * server time. It then shows the receive view when that time is at least a day after the last
 * recorded round and the session score is within myRank. It ends by setting refreshDelay to one
 * second minus its own run time and calling refreshLater.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

final class RewardTimeUpdater implements Runnable {
	final RankMatchWindow window;

	RewardTimeUpdater(RankMatchWindow rankMatchWindow) {
		window = rankMatchWindow;
	}

	@Override
	public final void run() {
		window.refreshDelay = 1000;
		long time2 = System.currentTimeMillis();
		// Once the reward time is reached, move it on one day at a time until it is ahead again
		while (GameState.sessionInfo.getTotal() - GameConfig.getServerTime() / 1000 <= 0) {
			// A reward time 10 seconds in the past becomes 86390 seconds ahead after one step; a
			// time several days past takes several steps.
			GameState.sessionInfo.setTotal(GameState.sessionInfo.getTotal() + 24 * 3600);
		}
		// A score above myRank never shows the receive view: with myRank 100, a score of 101 takes
		// the else branch and shows the rank message.
		if ((GameState.sessionInfo.getTotal() - GameState.sessionInfo.getRound() >= 24 * 3600)
				&& (GameState.sessionInfo.getScore() <= window.myRank)) {
			ViewUtils.hide(window.lookRewardView);
			ViewUtils.show(window.receiveView);
			ViewUtils.setTextById(window.rootView, R.id.toRewardTime, window.controller
					.getResources().getString(R.string.already_reward));
		} else {
			ViewUtils.show(window.lookRewardView);
			ViewUtils.hide(window.receiveView);

			if (GameState.sessionInfo.getScore() > window.myRank) {
				ViewUtils.setTextById(window.rootView, R.id.toRewardTitle, "排名在" + window.myRank
						+ "(包括)以内的玩家才有奖励");
				// The countdown is blanked when the score is outside myRank.
				ViewUtils.setTextById(window.rootView, R.id.toRewardTime, "");
			} else {
				ViewUtils.setTextById(window.rootView, R.id.toRewardTitle,
						window.resStr(R.string.grant_reward_final_time));
				// Seconds left until the reward time, which the loop above has made positive.
				ViewUtils.setTextById(window.rootView, R.id.toRewardTime, DateUtil
						.formatDuration((int) (GameState.sessionInfo.getTotal() - GameConfig
								.getServerTime() / 1000)));
			}
		}
		long time3 = System.currentTimeMillis();
		// Run time is subtracted from the one-second delay: a run of 30 ms gives 970, and a run
		// over 1000 ms gives a negative value.
		window.refreshDelay = 1000 - (time3 - time2);
		window.refreshLater();
	}
}
