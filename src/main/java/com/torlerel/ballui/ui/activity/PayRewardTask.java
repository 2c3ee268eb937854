/*
 * Claims an accumulated-pay reward. doRequest sends the pay id with a fresh list for the reply to
 * fill. onFinish records the claim in the task queue's map, shows the rewards in a gift dialog,
 * refreshes the pay page list and notifies the page callback if one is set.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.ArrayList;
import java.util.List;

final class PayRewardTask extends RequestTask {

	// 充值奖励id
	private short payId;
	private int amount;
	final AccumulatePayPage page;

	private List rewards;

	public PayRewardTask(AccumulatePayPage page, short payId, int amount) {
		super();
		this.page = page;
		this.payId = payId;
		this.amount = amount;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		rewards = new ArrayList();
		MessageSender.getInstance().sendShortShortList((short) 2, payId, rewards, this);
	}

	@Override
	protected final void onFinish() {
		// Two map entries get the value 1: one keyed by the exp of payId's config entry, and one
		// keyed by amount, which the click listener filled with that same entry's level.
		GameState.taskQueue.getByName().put(ConfigRegistry.vipConfig.getById(payId).getExp(), (short) 1);
		(new GiftAlertDialog()).showCards(rewards, "\u83B7\u5F97\u5956\u52B1", null);
		GameState.taskQueue.getByName().put(amount, (short) 1);
		page.adapter.notifyDataSetChanged();
        if (page.callback != null)
            page.callback.onCallback();
	}

	@Override
	protected final String getTitle() {
		return page.helper.getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return page.helper.getUIContext().getString(R.string.loading_data);
	}
}
