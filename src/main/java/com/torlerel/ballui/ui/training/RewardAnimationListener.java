/*
 * Hides BigWinnerWindow's reward layout when the reward animation ends; showLotteryRewards
 * attaches it each time it starts that animation.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.util.AnimListener;

final class RewardAnimationListener extends AnimListener {
	final BigWinnerWindow owner;

	RewardAnimationListener(BigWinnerWindow bigWinnerWindow) {
		owner = bigWinnerWindow;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		ViewUtils.hide(owner.rewardAnimLayout);
	}
}
