/*
 * Sends the request that puts a chosen inventory player into the window's lineup position, then
 * updates shared state and redraws the window. For an empty position, the player moves from the
 * inventory into the lineup together with six blank equipment entries. For a filled position, the
 * two entries swap stats, so the lineup entry object stays in place.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.GameUnit;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;

final class PlayerSwapTask extends RequestTask
{


	final PlayerPosInfoWindow owner;
	private Contribution player;
	
	public PlayerSwapTask(PlayerPosInfoWindow owner, Contribution player)
	{
		super();
		this.owner = owner;
		this.player = player;
	}

	@Override
	protected final void doRequest() throws ServiceException
	{
		// Sends the client's rank, the chosen player's getTotal value and the position index.
		MessageSender.getInstance().
			sendIntPairShort(GameState.client.getRank(),
					player.getTotal(), owner.playerIndex, this);
	}

	@Override
	protected final void onFinish()
	{

		// selectPlayer lowers an empty position's index to the lineup size, so this test matches
		// exactly that case and the new player is appended at the end.
		if(owner.playerIndex >= GameState.playerData.getSlots().size())
		{
			GameState.friendList.removePlayer(player);
			owner.items.remove(player);
			GameState.playerData.addSlot(player);
			// Six placeholder equipment entries give refreshEquipSlots the six slot entries it
			// reads by index.
			ArrayList equipList = new ArrayList();
			for(int j = 0; j < 6; ++j)
			{
				Contribution tContribution = new Contribution();
				tContribution.setOwner(ItemSource.EQUIPMENT);
				tContribution.setStats(new Equipment());
				equipList.add(tContribution);
			}
			GameState.playerData.addSlotEquipments(equipList);

			owner.currentPlayer = player;
			owner.refreshEquipSlots();
		}
		else
		{
			// When the outgoing player's amount equals the hero id and the incoming player's
			// amount differs, the hero id moves to the incoming player and the account info is
			// refreshed.
			if (GameState.playerData.getHeroId() == owner.currentPlayer.getAmount()
			        && player.getAmount() != owner.currentPlayer.getAmount())
			{
				GameState.playerData.setHeroId(player.getAmount());
				owner.controller.updateAccountInfo();
			}
			GameUnit temp = owner.currentPlayer.getStats();
			owner.currentPlayer.setStats(player.getStats());
			player.setStats(temp);
		}		
		GameState.playerData.refreshStats();
		owner.refreshPlayerInfo();
		PlayerViewHelper.bindAttackDefenseIcons(owner.contentView);
		owner.strengthItemButton.setEnabled(true);
		owner.refreshList();
		owner.contentView.invalidate();
		
	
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
