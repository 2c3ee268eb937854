/*
 * Underlying dialog of StrengthenResultDialog that turns each finger lift into a skip or a close.
 * A lift while the animation runs sets finished and shows the final stats, the level and the
 * pulsing hint. A lift after that stops the pulse, dismisses and runs onDismissCallback.
 */
package com.torlerel.ballui.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.util.PlayerViewHelper;

final class TouchAlertDialog extends AlertDialog {

	final StrengthenResultDialog outer;

	public TouchAlertDialog(StrengthenResultDialog outer, Context context) {
		super(context);
		this.outer = outer;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_UP is handled, so one tap triggers one step.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (outer.finished) {
				outer.touchHint.clearAnimation();
				outer.dismiss();
				outer.onDismissCallback.onCallback();
			} else {
				// Setting finished first makes LevelTickTask and StrengthenAnimListener stop at
				// their next call.
				this.outer.finished = true;

				if (outer.resultType == ItemSource.PLAYER) {
					this.outer.refreshPlayerStats();
					ViewUtils.show(outer.playerChangePanel);
					// 设置直接显示
					for (int attrViewId : outer.attrViewIds) {
						// 直接显示所有属性
						ViewUtils.showById(outer.playerChangePanel, attrViewId);
						outer.playerChangePanel.findViewById(attrViewId)
								.clearAnimation();
					}

					// Star type 0 is used for players and 1 for equipment, as in LevelTickTask.
					outer.showLevel(outer.newState.getStats().getPower(),
							PlayerViewHelper.getItemStar(
									outer.newState.getAmount(), 0));
				} else {
					outer.refreshEquipStats();
					ViewUtils.show(outer.equipChangePanel);
					outer.showLevel(
							outer.newState.getStats().getPower(),
							PlayerViewHelper.getItemStar(
									outer.newState.getAmount(), 1));
					outer.equipChangePanel.clearAnimation();
				}
				ViewUtils.show(outer.touchHint);
				outer.touchHint.startAnimation(outer.pulseAnim);
			}
		}

		// The event is still passed on to AlertDialog's own handling.
		return super.onTouchEvent(event);
	}
}
