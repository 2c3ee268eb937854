/*
 * Requests the reward list for the client's rank through MessageSender, passing this task along
 * with the list to fill. When the task finishes with a list, it records the server time divided by
 * 1000 as the session round and shows the cards in a gift dialog. RankMatchWindow supplies the
 * resources for the failure title and loading texts.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.ArrayList;
import java.util.List;

final class RewardLoadTask extends RequestTask {
	private List rewardList;
	final RankMatchWindow window;
	
	RewardLoadTask(RankMatchWindow rankMatchWindow) {
		window = rankMatchWindow;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// A new list for each request, filled through the sendIntList905 call.
		rewardList = new ArrayList();
		MessageSender.getInstance().sendIntList905(GameState.client.getRank(), rewardList, this);
	}

	@Override
	protected final void onFinish() {
		if(rewardList!=null){
			// RewardTimeUpdater shows the receive view only while the reward time is at least a
			// day after this round, so setting it here keeps that view hidden after a reward is
			// taken.
			GameState.sessionInfo.setRound((int) (GameConfig.getServerTime() / 1000));
			new GiftAlertDialog().showCards(rewardList, window.controller.getResources().getString(R.string.goods_reward), null);
		}
	}

	@Override
	protected final String getTitle() {
		return window.controller.getResources().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return window.controller.getResources().getString(R.string.loading_data);
	}
}
