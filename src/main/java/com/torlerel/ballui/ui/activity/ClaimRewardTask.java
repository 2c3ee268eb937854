/*
 * Claims one accumulated-recharge tier on the server. doRequest sends the tier index and a list
 * for the rewards to be filled into. onFinish sets that tier's bit in the panel's rewardFlags,
 * passes the new mask to the adapter, refreshes the list and shows the rewards.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取奖励
 */
final class ClaimRewardTask extends RequestTask {
	/**
	 * 1-based tier index, taken from the clicked row's tag.
	 */
	private int index;
	private List rewards;
	final AccumulatePayPanel panel;

	public ClaimRewardTask(AccumulatePayPanel accumulatePayPanel, int i) {
		super();
		panel = accumulatePayPanel;
		index = i;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		rewards = new ArrayList();
		MessageSender.getInstance().sendListInt1445(rewards, index, this);
	}

	@Override
	protected final void onFinish() {
		// Minus binds tighter than shift, so this is 1 << (index - 1): index 3 sets bit 2, value
		// 4.
		panel.rewardFlags |= 1 << index - 1;
		panel.adapter.setClaimedBits(panel.rewardFlags);
		// Makes the rows redraw with the updated claimed state.
		panel.adapter.notifyDataSetChanged();
		GiftAlertDialog giftAlertDialog = new GiftAlertDialog();
		giftAlertDialog.showCards(rewards, "获得奖励", null);
	};

	@Override
	protected final String getTitle() {
		return panel.helper.getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return panel.helper.getUIContext().getString(R.string.loading_data);
	}

}
