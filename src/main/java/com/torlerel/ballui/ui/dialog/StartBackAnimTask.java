/*
 * Posted by CardSelectAlert.showCard partway through the front's hide animation. It makes the card
 * content visible and starts the scale-in, whose end triggers ResetButtonListener.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;

final class StartBackAnimTask implements Runnable {
	private final Animation animation;

	final CardSelectAlert owner;

	StartBackAnimTask(CardSelectAlert select, Animation animation) {
		owner = select;
		this.animation = animation;
	}

	// 卡片翻转动画
	@Override
	public final void run() {
		ViewUtils.show(owner.cardContent);
		owner.cardContent.startAnimation(animation);
	}
}
