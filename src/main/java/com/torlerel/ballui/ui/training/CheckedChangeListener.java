/*
 * Drives auto-selection of training material from the low-star checkbox. Ticking it selects cards
 * through autoSelect unless the target is already at its level cap, and unticking it deselects
 * them.
 */
package com.torlerel.ballui.ui.training;

import android.widget.CompoundButton;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.util.PlayerViewHelper;
import com.torlerel.ballui.R;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	final TrainingWindow window;

	CheckedChangeListener(TrainingWindow trainingWindow) {
		window = trainingWindow;
	}

	public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
		if (flag) {
			if (window.level >= PlayerViewHelper.getStarLevelCap(window.selected.getStats().getDurability())) {
				window.controller.alert(StringUtils.getStringRes(R.string.card_level_max_limit));
				// Unticking fires this listener again with false, which runs deselectAll.
				window.lowStarCheck.setChecked(false);
			} else
				window.autoSelect();
		} else {
			window.deselectAll();
		}
	}
}
