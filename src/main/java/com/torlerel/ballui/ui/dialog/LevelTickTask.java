/*
 * Runnable that drives the level counter of StrengthenResultDialog. Each run advances levelStep,
 * shows an interpolated power and reposts itself every 50 ms on the dialog's handler. After step
 * 20 it reveals the player or equipment change panel and starts the fade whose listener continues
 * the chain. Once finished is set, it does nothing and stops reposting.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.util.PlayerViewHelper;

final class LevelTickTask implements Runnable {
	final StrengthenResultDialog dialog;

	LevelTickTask(StrengthenResultDialog outer) {
		this.dialog = outer;
	}

	@Override
	public void run() {
		if (!this.dialog.finished) {
			dialog.levelStep = dialog.levelStep + 1;
			if (this.dialog.levelStep <= 20) {
				// Linear interpolation: with levelGain 30 at step 7, 30/20.0*7 = 10.5 truncates to
				// 10, while step 20 adds the exact gain.
				int power = this.dialog.levelStep < 20 ? this.dialog.oldState
						.getStats().getPower()
						+ (int) (this.dialog.levelGain / 20.0
								* this.dialog.levelStep)
						: this.dialog.oldState.getStats().getPower()
								+ this.dialog.levelGain;

				short star = PlayerViewHelper
						.getItemStar(
								dialog.newState.getAmount(),
								dialog.newState.getOwner() == ItemSource.PLAYER ? 0
										: 1);
				this.dialog.showLevel(power, star);
				this.dialog.handler.postDelayed(this.dialog.levelTickTask, 50);
			} else if (dialog.newState.getOwner() == ItemSource.PLAYER) {
				this.dialog.refreshPlayerStats();
				ViewUtils.show(this.dialog.playerChangePanel);

				// animStep is still 0 here, so this fades in the first attribute view.
				View view = this.dialog.root
						.findViewById(this.dialog.attrViewIds[this.dialog.animStep]);
				ViewUtils.show(view);
				view.startAnimation(this.dialog.fadeInAnim);
			} else {
				this.dialog.refreshEquipStats();
				ViewUtils.show(this.dialog.equipChangePanel);
				View equipView = this.dialog.root
						.findViewById(R.id.equip_attr_change);
				ViewUtils.show(equipView);
				equipView.startAnimation(this.dialog.fadeInAnim);
			}
		}
	}
}
