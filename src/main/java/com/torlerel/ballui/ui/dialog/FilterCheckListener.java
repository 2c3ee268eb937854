/*
 * Keeps the screen dialog's filter sets in step with its check boxes: each toggled box is mapped
 * to its index in the dialog's star, position or equipment id array, and that index is added to or
 * removed from the matching set.
 */
package com.torlerel.ballui.ui.dialog;

import android.widget.CompoundButton;

import com.torlerel.ballui.R;

final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
	final ScreenDialog dialog;

	FilterCheckListener(ScreenDialog screenDialog) {
		dialog = screenDialog;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int identifier = buttonView.getId();
		int idx;
		if (identifier == R.id.star1 || identifier == R.id.star2 || identifier == R.id.star3 || identifier == R.id.star4 || identifier == R.id.star5) {
			idx = -1;
			// An id missing from the array leaves idx at -1, and then the set is not touched.
			for (int i = 0; i < dialog.starIds.length; i++) {
				if (identifier == dialog.starIds[i]) {
					idx = i;
					break;
				}
			}
			if (isChecked) {
				if (idx != -1) {
					dialog.starFilter.add(idx);
				}
			} else if (idx != -1) {
				dialog.starFilter.remove(idx);
			}
		} else if (identifier == R.id.player_C || identifier == R.id.player_PG || identifier == R.id.player_PF || identifier == R.id.player_SF || identifier == R.id.player_SG) {
			idx = -1;
			// The index comes from the array order, not from the order of the test above:
			// unchecking player_PF, for example, finds index 1 in positionIds and removes 1 from
			// campFilter.
			for (int i = 0; i < dialog.positionIds.length; i++) {
				if (identifier == dialog.positionIds[i]) {
					idx = i;
					break;
				}
			}
			if (isChecked) {
				if (idx != -1) {
					dialog.campFilter.add(idx);
				}
			} else if (idx != -1) {
				dialog.campFilter.remove(idx);
			}
		} else if (identifier == R.id.equip_wrister || identifier == R.id.player_elbow || identifier == R.id.player_clothes || identifier == R.id.player_knee || identifier == R.id.player_head
				|| identifier == R.id.player_shoes) {
			idx = -1;
			for (int i = 0; i < dialog.equipIds.length; i++) {
				if (identifier == dialog.equipIds[i]) {
					idx = i;
					break;
				}
			}
			if (isChecked) {
				if (idx != -1) {
					dialog.equipFilter.add(idx);
				}
			} else if (idx != -1) {
				dialog.equipFilter.remove(idx);
			}
		}
	}
}
