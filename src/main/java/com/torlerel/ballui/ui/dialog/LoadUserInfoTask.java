/*
 * Fetches one player's profile and fills the FriendInfoDialog views with it. doRequest creates an
 * empty SquadSlot keyed by the user id and passes it to the request; onFinish reads that same
 * object, so it relies on doRequest having run. It ends by showing the dialog, which also
 * refreshes its buttons.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.SquadSlot;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.util.PlayerViewHelper;

final class LoadUserInfoTask extends RequestTask {
	
	private int userId;

	private SquadSlot userInfo;

	final FriendInfoDialog dialog;

	public LoadUserInfoTask(FriendInfoDialog dialog, int userId) {
		this.dialog = dialog;
		this.userId = userId;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// A fresh SquadSlot per request, with its index set to the requested user id.
		userInfo = new SquadSlot();
		userInfo.setIndex(userId);
		MessageSender.getInstance().sendIntPairSquadSlot(GameState.client.getRank(), userId, userInfo, this);
	}

	@Override
	protected final void onFinish() {
		// Stored on the dialog first so its click handlers can use the label and squad.
		dialog.userInfo = userInfo;
		ViewUtils.setTextValue(dialog.levelText, "Lv:" + userInfo.getSquad().getGrade());
		ViewUtils.setTextValue(dialog.nameText, StringUtils.getStringRes(R.string.nickname) + ":" + userInfo.getLabel());

		// computeTotal is called after refreshStats, so the totals reflect the refresh.
		userInfo.getSquad().refreshStats();
		Tally tally = userInfo.getSquad().computeTotal();

		// Mode 0 shows hits-misses and kills-deaths, such as 12-3 and 7-2; other modes keep the
		// first pair and show ??? for the second.
		if (dialog.mode == 0) {
			ViewUtils.setTextValue(dialog.attackText, new StringBuilder(String.valueOf(tally.getHits())).append("-").append(tally.getMisses()).toString());
			ViewUtils.setTextValue(dialog.defenseText, new StringBuilder(String.valueOf(tally.getKills())).append("-").append(tally.getDeaths()).toString());
		} else {

			ViewUtils.setTextValue(dialog.attackText, new StringBuilder(String.valueOf(tally.getHits())).append("-").append(tally.getMisses()).toString());
			ViewUtils.setTextValue(dialog.defenseText, "???");
		}

		short vipLv = userInfo.getSquad().getTierId();
		// A tier above 0 shows the VIP icon chosen by PlayerViewHelper; 0 or below hides it.
		if (vipLv > 0) {
			ViewUtils.show(dialog.vipView);
			ViewUtils.setBackgroundValue(dialog.vipView, PlayerViewHelper.getVipIcon(vipLv));
		} else {
			ViewUtils.hide(dialog.vipView);
		}

		ViewUtils.setTextValue(dialog.topText, userInfo.getPower());
		// Constructing the ImageViewTarget is what starts the icon load for iconView; the object
		// is not kept.
		new ImageViewTarget(userInfo.getSquad().getIconName(), "player_icon_00001", dialog.iconView);
		// Shown last so the dialog appears only after every field is filled.
		dialog.show(dialog.infoView);
	}

	@Override
	protected final String getTitle() {
		return dialog.controller.getResources().getString(R.string.get_other_user_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return dialog.controller.getResources().getString(R.string.get_other_user_data);
	}
}
