/*
 * Claims one upgrade package. doRequest sends the package id with an empty list for the reply to
 * fill. onFinish records the id as received in shop data, refreshes the list, closes the upgrade
 * gift entry once nothing remains claimable, shows the rewards and notifies the page callback.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.ArrayList;
import java.util.List;

final class UpgradePackageBuyTask extends RequestTask {

	// 升级奖励包id
	private int packageId;
	final UpgradePackagePage page;

	private List rewards;

	public UpgradePackageBuyTask(UpgradePackagePage page, int packageId) {
		super();
		this.page = page;
		this.packageId = packageId;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		rewards = new ArrayList();
		MessageSender.getInstance().sendFlag(packageId, rewards, this);
	}

	@Override
	protected final void onFinish() {
		// The id must be added before countClaimable runs; otherwise the package just claimed
		// would still count and the entry would stay open.
		GameState.shopData.getItems().add(Integer.valueOf(packageId));
		page.adapter.notifyDataSetChanged();
		// Check remaining upgrade rewards
		if (page.countClaimable() <= 0) {
			page.helper.closeUpgrideGift();
		}
		// Show gift dialog
		(new GiftAlertDialog()).showCards(rewards, "\u83B7\u5F97\u5956\u52B1", null);

		// 回调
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
