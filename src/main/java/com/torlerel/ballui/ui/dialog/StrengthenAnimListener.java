/*
 * Chains the fade-ins of StrengthenResultDialog: each time fadeInAnim ends, animStep advances.
 * Equipment results finish after one fade. Player results fade the four attribute views in order
 * and finish after the last. Finishing sets finished and starts the pulsing touch hint. Once
 * finished, later ends are ignored.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.util.AnimListener;

final class StrengthenAnimListener extends AnimListener {
final StrengthenResultDialog outer;

	StrengthenAnimListener(StrengthenResultDialog outer) {
		super();
		this.outer = outer;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		if (!this.outer.finished) {
			outer.animStep = outer.animStep + 1;
			if (this.outer.resultType == ItemSource.EQUIPMENT) {
				this.outer.finished = true;
				ViewUtils.show(outer.touchHint);
				this.outer.touchHint.startAnimation(this.outer.pulseAnim);
			} else {
				if (this.outer.animStep >= this.outer.attrViewIds.length) {
					this.outer.finished = true;
					ViewUtils.show(outer.touchHint);
					this.outer.touchHint.startAnimation(this.outer.pulseAnim);
				} else {
					ViewUtils.show(this.outer.root
							.findViewById(this.outer.attrViewIds[this.outer.animStep]));
					// fadeInAnim is one shared instance, so it is cleared from the previous view
					// before it starts on the next.
					this.outer.root
							.findViewById(this.outer.attrViewIds[outer.animStep - 1])
							.clearAnimation();
					this.outer.root
							.findViewById(this.outer.attrViewIds[this.outer.animStep])
							.startAnimation(this.outer.fadeInAnim);
				}
			}
		}
	}
}
