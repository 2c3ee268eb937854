/*
 * Runs when the card scale-in ends. It shows the back image, decides whether the redraw button is
 * usable and starts the frame animation by setting flipStarted.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.util.AnimListener;

final class ResetButtonListener extends AnimListener {
	final CardSelectAlert owner;

	// 初始化抽卡按钮显示信息

	ResetButtonListener(CardSelectAlert select) {
		owner = select;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {

		ViewUtils.show(owner.backImage);

		// Below level 5, redraws stay disabled whatever remainingCount is.
		if (GameState.playerData.getLevel() < 5) {
			owner.resetButton.setEnabled(false);
		} else {
			owner.resetButton.setEnabled(owner.remainingCount > 0);
		}

		owner.flipStarted = true;
	}
}
