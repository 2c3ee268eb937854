/*
 * Advances the level-up animation by one frame on each run. It picks the open or blinking eye
 * image and wraps the eye index after as many steps as heartFrames has entries. The heart frames
 * play once, and the heart view is hidden after the last one.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.util.ViewUtils;

final class EyeAnimationTick implements Runnable {
	final LevelUpAlert alert;

	EyeAnimationTick(LevelUpAlert alert) {
		this.alert = alert;
	}

	@Override
	public void run() {
		// the eyes blink on frames 7 and 9
		switch (alert.eyeFrameIndex) {
			case 7:
			case 9:
				ViewUtils.setBackgroundValue(alert.eyesView, alert.eyeFrames[1]);
				break;
			default:
				ViewUtils.setBackgroundValue(alert.eyesView, alert.eyeFrames[0]);
				break;
		}
		alert.eyeFrameIndex++;
		if (alert.eyeFrameIndex == alert.heartFrames.length) {
			alert.eyeFrameIndex = 0;
		}
		if (alert.heartFrameIndex < alert.heartFrames.length) {
			ViewUtils.show(alert.heartView);
			ViewUtils.setBackgroundValue(alert.heartView, alert.heartFrames[alert.heartFrameIndex]);
			alert.heartFrameIndex++;
		} else {
			ViewUtils.hide(alert.heartView);
		}
	}
}
