/*
 * Draws one frame of the flip effect per call; FlipTickTask runs it on the UI thread.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.util.ViewUtils;

final class FlipFrameTask implements Runnable {
	final CardSelectAlert owner;

	FlipFrameTask(CardSelectAlert select) {
		owner = select;
	}

	/**
	 * 卡片翻转得到星星动画
	 */
	@Override
	public final void run() {
		if (owner.flipStarted) {
			// Steps through backFrames once: at 80 ms per tick the eight frames take 640 ms. After
			// that, each tick hides the back image and advances the looping star frames.
			if (owner.backFrameIndex < owner.backFrames.length) {
				ViewUtils
						.setBackgroundValue(owner.backImage,
								Integer.valueOf(owner.backFrames[owner.backFrameIndex]));

				owner.backFrameIndex++;

			} else {
				ViewUtils.makeInvisible(owner.backImage);
				ViewUtils.show(owner.starImage);
				if (owner.starFrameIndex < owner.starFrames.length) {
					ViewUtils
							.setBackgroundValue(owner.starImage,
									Integer.valueOf(owner.starFrames[owner.starFrameIndex]));
				}
				owner.starFrameIndex++;
				if (owner.starFrameIndex == owner.starFrames.length) {
					owner.starFrameIndex = 0;
				}
			}
		}
	}
}
