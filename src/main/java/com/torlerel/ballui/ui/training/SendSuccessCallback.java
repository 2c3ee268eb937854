/*
 * Runs after LoadByIdTask finishes for a tapped league row and shows the sent-success string as an
 * alert through the list window's GameHost.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;

final class SendSuccessCallback implements Callback {

	final LeagueItemClickListener owner;

	SendSuccessCallback(LeagueItemClickListener clickListener) {
		owner = clickListener;
	}

	@Override
	public final void onCallback() {
		GameHost host = owner.owner.helper;
		LeagueListWindow listWindow = owner.owner;
		host.alert(StringUtils.getStringRes(R.string.sent_success));
	}

}
