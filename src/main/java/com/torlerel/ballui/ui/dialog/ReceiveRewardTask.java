/*
 * Claims a reward group for a RewardAlert2. It sends the owner's group id and reward type, then on
 * success shows a confirmation, runs the owner's callback and dismisses it.
 * RewardAlert2.showRewards must have set rewardInfo, rewardType and callback before this task
 * starts.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

final class ReceiveRewardTask extends RequestTask {
	final RewardAlert2 owner;
	ReceiveRewardTask(RewardAlert2 owner2) {
		owner = owner2;
	}

	@Override
	protected void doRequest() throws ServiceException {
		MessageSender.getInstance().sendIntByte(
				owner.rewardInfo.getGroupId(), owner.rewardType, ReceiveRewardTask.this);
	}

	@Override
	protected void onFinish() {
		owner.controller.alert("领取成功");
		// The callback runs before dismiss, so it runs while the dialog is still open.
		owner.callback.onCallback();
		owner.dismiss();
	}

	@Override
	protected String getTitle() {
		return GameConfig.getGameHost().getResources().getString(R.string.load_data_failed);
	}

	@Override
	protected String getLoadingText() {
		return GameConfig.getGameHost().getResources().getString(R.string.loading_data);
	}

}
