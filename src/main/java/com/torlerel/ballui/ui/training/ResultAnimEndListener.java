/*
 * This is the final stage of the meet reward animation. When the shared reward animation ends, it
 * hides the treasure and star stone texts and leaves the exp text untouched.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.util.AnimListener;

final class ResultAnimEndListener extends AnimListener {
	final MeetWindow meetWindow;

	ResultAnimEndListener(MeetWindow meetWindow) {
		this.meetWindow = meetWindow;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		ViewUtils.hide(this.meetWindow.treasureText);
		ViewUtils.hide(this.meetWindow.starStoneText);
	}
}
