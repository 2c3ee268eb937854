/*
 * Handles a finished decompose from LoadItemTask, with the card in result[0]. The card is removed
 * from BackpackWindow's full and visible lists and from GameState.friendList, and for any owner
 * other than PLAYER also from each slot equipment list that holds it. The grid is notified before
 * the contract result is shown.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Iterator;
import java.util.List;

final class ItemDecomposeListener implements ResultCallback {
	final BackpackWindow owner;

	ItemDecomposeListener(BackpackWindow backpackWindow) {
		owner = backpackWindow;
	}

	@Override
	public final void onResult(Object[] result) {
		Contribution item = (Contribution) result[0];
		if (item.getOwner() == ItemSource.PLAYER) {
			owner.visiblePlayerItems.remove(item);
			owner.playerItems.remove(item);
			GameState.friendList.removePlayer(item);
		} else {
			owner.visibleEquipItems.remove(item);
			owner.equipItems.remove(item);
			GameState.friendList.removePlayer(item);
			Iterator iterator2 = GameState.playerData.getSlotEquipments().iterator();
			while (iterator2.hasNext()) {
				List slot = (List) iterator2.next();
				if (slot.contains(item)) {
					slot.remove(item);
				}

			}
		}
		owner.adapter.notifyDataSetChanged();
		PlayerViewHelper.showContractResult(item);
	}
}
