/*
 * Request behind the boss page's worship button. doRequest sends message 1616, and onFinish shows
 * a success alert and records a count of 1 for the first boss's player entry in GameState.client.
 * The failure title and the loading text come from the game host's UI context.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ballui.data.ClubMemberView;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class WorshipTask extends RequestTask {

	final LeagueBossWindow owner;

	WorshipTask(LeagueBossWindow window) {
		owner = window;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendCode1616(this);
	}

	@Override
	protected final void onFinish() {
		GameHost host = owner.helper;
		LeagueBossWindow window = owner;
		host.alert(StringUtils.getStringRes(R.string.cult_success));
		// The boss is the first boss card's hero; bossData must hold it, and its player entry's id
		// is the one marked done.
		short bossId = (short) ((ClubMemberView) owner.bossData.getHistory().get(0)).getJoinTime();
		int targetId = ConfigRegistry.playerTable.getById(bossId).getIndex();
		// Both values are narrowed to short for putPropCount, so an index above 32767 would wrap
		// to a negative number.
		GameState.client.putPropCount((short) targetId, (short) 1);
	}

	@Override
	protected final String getTitle() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.loading_data);
	}

}
