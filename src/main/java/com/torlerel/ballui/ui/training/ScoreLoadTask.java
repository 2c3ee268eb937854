/*
 * Requests a match by id for the boss window, then opens the fight prelude with a squad built from
 * the boss's name and level. It also shows the player's score and starts a cooldown derived from
 * the round count of the match's first state.
 */
package com.torlerel.ballui.ui.training;

import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Match;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.R;

final class ScoreLoadTask extends RequestTask {

	final WorldBossWindow owner;
	private Match s_result;
	private int requestId;

	public ScoreLoadTask(WorldBossWindow worldBossWindow, int requestId) {
		this.owner = worldBossWindow;
		this.requestId = requestId;
	}

	protected final void doRequest() throws ServiceException {
		// A fresh Match is made on each run and filled by sendIntMatch for requestId.
		s_result = new Match();
		MessageSender.getInstance().sendIntMatch(requestId, s_result, this);
	}

	protected final void onFinish() {
		owner.refreshBossButton();
		((PreludeWindow) owner.controller.getFightingPreludeWindow()).show(GameState.playerData,
				s_result.buildSquad(owner.bossInfo.getName(), owner.bossInfo.getLevel(), (short) 1),
				s_result.getOwner(), (short) 5);
		short s = s_result.getOwner().getStates()[0].getRound();
		((TextView) owner.root.findViewById(R.id.my_glory)).setText("我的积分：" + GameState.client.getPvpScore());
		WorldBossWindow worldBossWindow = owner;
		// The cooldown is a quadratic in the round count, truncated: s = 10 gives 9.9 + 22 − 0.08
		// = 31.82, so 31 seconds before clamping.
		worldBossWindow.cdSeconds = (int) (0.99 * s + 22.0 - 0.0008 * s * s);
		// The result is kept within the boss config's min and max counts, and the cooldown timer
		// then starts from it.
		if (owner.cdSeconds > owner.bossConfig.getMaxCount())
			owner.cdSeconds = owner.bossConfig.getMaxCount();
		else if (owner.cdSeconds < owner.bossConfig.getMinCount())
			owner.cdSeconds = owner.bossConfig.getMinCount();
		owner.startCdTimer();
		owner.refreshStats();
	}

	protected final String getTitle() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
	}

	protected final String getLoadingText() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.loading_data);
	}
}
