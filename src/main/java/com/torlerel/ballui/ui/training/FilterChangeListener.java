/*
 * Handles the result from the filter dialog that BackpackWindow opens with this listener. It
 * rebuilds the active tab's visible list from its full list through
 * PlayerViewHelper.filterAndSortCards, passing 0 for tab 0 and 1 for any other tab.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Set;

final class FilterChangeListener implements ResultCallback {
	final BackpackWindow owner;

	FilterChangeListener(BackpackWindow backpackWindow) {
		owner = backpackWindow;
	}

	@Override
	public final void onResult(Object[] result) {
		// result must hold two sets and a Boolean in this order; a shorter array or other types
		// throw here.
		Set rareRemoved = (Set) result[0];
		Set classRemoved = (Set) result[1];
		boolean starDescending = (Boolean) result[2];
		if (owner.currentTab == 0) {
			PlayerViewHelper.filterAndSortCards(owner.visiblePlayerItems,
					owner.playerItems, rareRemoved, classRemoved, starDescending,
					0);
		} else {
			PlayerViewHelper.filterAndSortCards(owner.visibleEquipItems,
					owner.equipItems, rareRemoved, classRemoved, starDescending,
					1);
		}
		owner.adapter.notifyDataSetChanged();
	}
}
