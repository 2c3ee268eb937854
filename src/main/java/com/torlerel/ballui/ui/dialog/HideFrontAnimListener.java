/*
 * Hides the card front when its hide animation ends, leaving the scaled-in card content visible in
 * its place.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.util.AnimListener;

final class HideFrontAnimListener extends AnimListener {
	final CardSelectAlert owner;

	HideFrontAnimListener(CardSelectAlert select) {
		owner = select;
	}

	// 卡片发牌
	@Override
	public final void onAnimationEnd(Animation animation) {
		ViewUtils.makeInvisible(owner.frontImage);
	}
}
