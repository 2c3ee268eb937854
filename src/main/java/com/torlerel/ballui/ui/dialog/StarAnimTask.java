/*
 * Shows one star frame per run by setting starAnimView's background to starBgIds[starFrame] and
 * advancing the index. After all 17 frames, each further run keeps the view invisible until the
 * timer stops.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.util.ViewUtils;

final class StarAnimTask implements Runnable {
	final StrengthenResultDialog outer;

	StarAnimTask(StrengthenResultDialog outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final void run() {
		if (this.outer.starFrame < this.outer.starBgIds.length) {
			ViewUtils.show(this.outer.starAnimView);
			ViewUtils.setBackgroundValue(this.outer.starAnimView,
					Integer.valueOf(this.outer.starBgIds[this.outer.starFrame]));

			this.outer.starFrame = this.outer.starFrame + 1;
		} else {
			ViewUtils.makeInvisible(this.outer.starAnimView);
		}
	}
}
