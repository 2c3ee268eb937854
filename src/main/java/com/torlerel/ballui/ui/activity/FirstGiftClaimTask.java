/*
 * Request task that claims the first-recharge gift by sending an empty message. On success it
 * moves the tier from 1 to 2, disables the claim button, shows a success alert and calls the
 * panel's callback if one is set.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

/**
 * 领取首充礼物
 */
final class FirstGiftClaimTask extends RequestTask {
	final FirstChargePanel panel;

	FirstGiftClaimTask(FirstChargePanel firstChargePanel) {
		super();
		panel = firstChargePanel;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendEmpty975(this);
	}

	@Override
	protected final void onFinish() {
		// Tier 2 makes both refresh and onClick treat the gift as claimed.
		GameState.statusData.setTier((short) 2);
		panel.claimButton.setEnabled(false);
		panel.activity.alert(StringUtils.getStringRes(R.string.first_pay_gift_get_success));
		if (panel.callback != null) {
			panel.callback.onCallback();
		}
	}

	@Override
	protected final String getTitle() {
		return StringUtils.getStringRes(R.string.get_first_pay_gift_failed);
	}

	@Override
	protected final String getLoadingText() {
		return StringUtils.getStringRes(R.string.get_first_pay_gift);
	}
}
