/*
 * Sends a match request for a ChallengeResultAlert's mode and opponent power, and on success moves
 * from that dialog to the pre-fight window. The Match object is created in doRequest and filled
 * through the send call, and onFinish reads it, so onFinish depends on doRequest having run first.
 */
package com.torlerel.ballui.ui.dialog;

import android.util.Log;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Match;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.training.PreludeWindow;

final class MatchRequestTask extends RequestTask {
	final ChallengeResultAlert owner;

	MatchRequestTask(ChallengeResultAlert owner2) {
		owner = owner2;
	}

	@Override
	protected void doRequest() throws ServiceException {
		result = new Match();
		/**
		 * 模式： 1 赏金战 2 挖角
		 */
		MessageSender.getInstance().sendShortIntMatch(owner.mode,
				owner.opponent.getPower(), result, MatchRequestTask.this);
	}

	private Match result;

	@Override
	protected void onFinish() {
		// Subtracts the 2 that ChallengeResultAlert required before starting this task. It then
		// records the server time, divided by 1000 with integer division, as the bonus value.
		GameState.client.getInventory().setCount(GameState.client.getInventory().getCount() - 2);
		int time = (int) (GameConfig.getServerTime() / 1000);
		GameState.client.getInventory().setBonus(time);
		// The result dialog is dismissed before the pre-fight window opens. The squad is built
		// from the opponent's label, score and depth, and mode 1 is passed on as 3 and any other
		// mode as 4.
		owner.dismiss();
		PreludeWindow task = (PreludeWindow) owner.controller.getFightingPreludeWindow();
		task.show(GameState.playerData, result.buildSquad(owner.opponent.getLabel(), owner.opponent.getScore(), owner.opponent.getDepth()), result.getOwner(), owner.mode == 1 ? (short)3 : (short)4);

	}

	@Override
	protected void reportError(ServiceException e) {
		// Errors are logged with their stack trace and shown to the player through the game host's
		// alert.
		Log.e("Invoker fail", Log.getStackTraceString(e));
		GameConfig.getGameHost().alert(e.describe());
	}

	@Override
	protected String getTitle() {
		return StringUtils.getStringRes(R.string.request_match_data_failed);
	}

	@Override
	protected String getLoadingText() {
		return StringUtils.getStringRes(R.string.request_match_data);
	}
}
