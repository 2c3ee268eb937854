/*
 * Handles results from the card detail alert opened by BackpackWindow. Action 0 carries a card in
 * result[1]: its contract result is shown, and it is removed from the window's full and visible
 * lists and from GameState.friendList. Equipment cards are also removed from each slot equipment
 * list that holds them. Other actions and an empty result change nothing.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Iterator;
import java.util.List;

final class ItemActionListener implements ResultCallback {

	final BackpackWindow owner;

	ItemActionListener(BackpackWindow backpackWindow) {
		owner = backpackWindow;
	}

	@Override
	public final void onResult(Object[] result) {
		if (result.length > 0) {
			int action = (Integer) result[0];
			switch (action) {
			case 0:
				Contribution item = (Contribution) result[1];
				PlayerViewHelper.showContractResult(item);
				if (item.getOwner() == ItemSource.PLAYER) {
					owner.visiblePlayerItems.remove(item);
					owner.playerItems.remove(item);
					GameState.friendList.removePlayer(item);
				} else {
					owner.visibleEquipItems.remove(item);
					owner.equipItems.remove(item);
					GameState.friendList.removePlayer(item);
					Iterator iterator2 = GameState.playerData.getSlotEquipments().iterator();
					List slot;
					while (iterator2.hasNext()) {
						slot = (List) iterator2.next();
						if (slot.contains(item)) {
							slot.remove(item);
						}
					}
				}
				// The grid is notified only after every list has dropped the card.
				owner.adapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		}
	}
}
