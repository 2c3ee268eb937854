/*
 * Sends the request that puts a chosen inventory equipment item into one of a player's six slots,
 * then updates shared state and the owning window. After doRequest, onFinish either fills an empty
 * slot or swaps stats between the slot's entry and the item. An empty slot is filled by copying
 * the item's stats into the slot's placeholder entry and dropping the item from the inventory
 * lists. Both paths leave the slot view's tag holding the slot entry, and onFinish reads that tag
 * back to redraw the icon.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.GameUnit;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;

final class EquipTask extends RequestTask
{

	final PlayerPosInfoWindow owner;
	Contribution equip;
	short slot;
	public EquipTask(PlayerPosInfoWindow owner, Contribution equip, short slot)
	{
		super();
		this.owner = owner;
		this.equip = equip;
		this.slot = slot;
	}

	@Override
	protected final void doRequest() throws ServiceException
	{
		// Sends the client's rank, the owner's position index, the 1-based slot number and the
		// item's getTotal value.
		MessageSender.getInstance().sendIntTwoShortsInt(GameState.client.getRank(),owner.playerIndex,
				slot, equip.getTotal(), this);
	}

	@Override
	protected final void onFinish()
	{
		// The highlighted slot view's tag is the slot's current entry; a null tag or a zero amount
		// means the slot holds nothing yet.
		Contribution tag = (Contribution)owner.selectedEquipView.getTag();
		if(tag == null || tag.getAmount() == 0)
		{		
			ArrayList equipList =	(ArrayList)GameState.playerData.getSlotEquipments().get(owner.playerIndex);
			// Slot numbers are 1-based, so slot 3 reads index 2 of this position's equipment list.
			Contribution equip2 =(Contribution)equipList.get(slot-1);
			equip2.setStats(this.equip.getStats());
			equip2.setOwner(ItemSource.EQUIPMENT);
			owner.items.remove(this.equip);
			
			GameState.friendList.getPlayers().remove(this.equip);
			owner.selectedEquipView.setTag(equip2);
			
			Equipment equip1 = (Equipment)equip2.getStats();
			// The add button is picked by the equipment's own slot number; its pulsing hint
			// animation is stopped and the button is hidden.
			owner.addEquipButtons[equip1.getSlot()-1].clearAnimation();
			ViewUtils.makeInvisible(owner.addEquipButtons[equip1.getSlot()-1]);
		}
		else
		{
			
			// Swapping stats keeps both entry objects where they are: the slot now shows the new
			// item, and the inventory entry carries the old one.
			GameUnit temp = tag.getStats();
			tag.setStats(this.equip.getStats());
			this.equip.setStats(temp);
		}
		Equipment equip2 = (Equipment) ((Contribution)owner.selectedEquipView.getTag()).getStats();
		owner.selectedEquipView.setImageDrawable(owner.controller.getDrawable(equip2.getImageName()));
		owner.strengthItemButton.setEnabled(true);
		owner.contentView.invalidate();
		owner.refreshList();
		GameState.playerData.refreshStats();
		PlayerViewHelper.bindAttackDefenseIcons(owner.contentView);
	}

	@Override
	protected final String getTitle()
	{
		return owner.controller.getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText()
	{
		return owner.controller.getUIContext().getString(R.string.loading_data);
	}

}
