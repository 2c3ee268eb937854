/*
 * Sends a request for one player slot of a league and, when it finishes, reports success and
 * updates the local player data. OutHelpInviteAlert builds it with the league index and the
 * selected slot. The task passes itself to MessageSender as the reply handler, so the reply is
 * what leads to onFinish.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class InviteUserTask extends RequestTask {
	final OutHelpInviteAlert ownerAlert;
	private short playerIndex;
	private int leagueId;
	private Callback onSuccess;

	/**
	 * @param playerIndex
	 *            : 选择的球员位课
	 */
	public InviteUserTask(OutHelpInviteAlert owner, int leagueId,
			short playerIndex, Callback onPresent) {
		ownerAlert = owner;
		this.leagueId = leagueId;
		this.playerIndex = playerIndex;
		onSuccess = onPresent;
	}

	@Override
	protected void doRequest() throws ServiceException {
		MessageSender.getInstance().sendPlayerInfo(leagueId,
				playerIndex, this);
	}

	@Override
	protected void onFinish() {
		// The success alert comes first, then the stats refresh and the owner name taken from the
		// league label. The callback runs last because it may dismiss the owning dialog.
		ownerAlert.controller
				.alert(ownerAlert.resStr(R.string.invite_success));
		// 刷新自己的俱乐部
		GameState.playerData.refreshStats();
		GameState.playerData.setOwnerName(ownerAlert.league.getLabel());
		if (onSuccess != null)
			onSuccess.onCallback();
	}

	@Override
	protected String getTitle() {
		return GameConfig.getGameHost().getResources().getString(
				R.string.get_other_user_data_failed);
	}

	@Override
	protected String getLoadingText() {
		return GameConfig.getGameHost().getResources().getString(
				R.string.get_other_user_data);
	}
}
