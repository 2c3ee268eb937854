/*
 * This is the second stage of the meet reward animation. When the exp text's animation ends, it
 * swaps that text for the gold text and starts the gold animation, whose own end listener carries
 * the sequence on.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;

import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.util.AnimListener;

final class GoldAnimEndListener extends AnimListener {
	final MeetWindow meetWindow;

	GoldAnimEndListener(MeetWindow meetWindow) {
		this.meetWindow = meetWindow;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		ViewUtils.hide(this.meetWindow.expText);
		ViewUtils.show(this.meetWindow.goldText);
		this.meetWindow.goldText.startAnimation(this.meetWindow.goldAnim);
		SoundManager.playSound(R.raw.sfx_play);
	}
}
