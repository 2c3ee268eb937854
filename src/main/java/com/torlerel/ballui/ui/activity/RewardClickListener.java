/*
 * Click handler for a reward row: it does nothing when the backpack is full, and otherwise reads
 * the tier index from the view tag and starts ClaimRewardTask.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.torlerel.ballui.util.PlayerViewHelper;

/**
 * 领奖点击监听
 */
final class RewardClickListener implements OnClickListener {
	final AccumulatePayPanel panel;

	RewardClickListener(AccumulatePayPanel accumulatePayPanel) {
		panel = accumulatePayPanel;
	}

	@Override
	public final void onClick(View v) {
		if (PlayerViewHelper.isBackpackFull()) {
			return;
		}
		// The row's tag must hold an Integer tier index, or unboxing fails.
		int index = (Integer) v.getTag();
		ClaimRewardTask claimRewardTask = new ClaimRewardTask(panel, index);
		claimRewardTask.start2();
	}
}
