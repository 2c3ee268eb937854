/*
 * Shows one lineup position with its player card, six equipment slots and a list for choosing a
 * replacement player or equipment item. Either the player picture is active (selectedSlot -1) or
 * one slot is active (1 to 6), and that choice decides whether the change and train buttons act on
 * the player or on the slot. The change button works in two steps: the first press fills the list
 * from the shared inventory, and a press while the list is visible hands the selected row to
 * PlayerSwapTask or EquipTask. Those tasks read playerIndex, items, selectedEquipView and the
 * buttons here, then call refreshList and the refresh methods to redraw.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemComparator2;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.ui.adapter.PlayerListAdapter;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayerPosInfoWindow 
	extends BarHidingWindow
	implements View.OnClickListener, AdapterView.OnItemClickListener
{
	/**
	 * Root of the inflated layout; the tasks invalidate it and rebind its attack and defense icons
	 * after a change.
	 */
	View contentView;
	
	private ViewGroup infoContent;
	private ViewGroup nullContent;
	
	/**
	 * Slot view that is currently highlighted, or null while the player picture is active; its tag
	 * holds that slot's entry, which EquipTask reads and rewrites.
	 */
	ImageView selectedEquipView;
	/**
	 * Slot views in slot order, so slot n is index n-1; refreshEquipSlots sets each tag to the
	 * slot's entry or to null.
	 */
	private ImageView[] equipSlots = new ImageView[6];
	/**
	 * Hint buttons over the slots, indexed like equipSlots; one is shown and pulsing only while
	 * its slot is empty.
	 */
	ImageView[] addEquipButtons;

	/**
	 * Player in the selected lineup position, or null when the position is empty.
	 */
	Contribution currentPlayer;
	
	private Button changeItemButton;
	Button strengthItemButton;
	private Button emptyButton;
	
	private ListView itemInfoList;
	
	
	/**
	 * Lineup position shown here; it stays -1 until selectPlayer runs. selectPlayer lowers any
	 * index past the end to the lineup size, so the tasks can detect an empty position by index >=
	 * size.
	 */
	short playerIndex = -1;
	/**
	 * -1 while the player picture is active, otherwise the 1-based number of the active slot.
	 */
	private short selectedSlot = -1;
	private PlayerListAdapter itemAdapter;
	/**
	 * Rows shown by the list. The field is assigned once and afterwards only cleared and refilled,
	 * including by the tasks, so every change must be followed by refreshList.
	 */
	List items;
	private ItemComparator2 itemSorter;

	private TextView matchAlert;
	private LinearLayout skillContent;
	
	
	public PlayerPosInfoWindow()
	{
		contentView = controller.inflate(R.layout.form_pos_info_main);
		
		infoContent = (ViewGroup)contentView.findViewById(R.id.infoContent);
		nullContent = (ViewGroup)contentView.findViewById(R.id.nullContent);
		
		
		equipSlots[0] = (ImageView)contentView.findViewById(R.id.equ1);
		equipSlots[1] = (ImageView)contentView.findViewById(R.id.equ2);
		equipSlots[2] = (ImageView)contentView.findViewById(R.id.equ3);
		equipSlots[3] = (ImageView)contentView.findViewById(R.id.equ4);
		equipSlots[4] = (ImageView)contentView.findViewById(R.id.equ5);
		equipSlots[5] = (ImageView)contentView.findViewById(R.id.equ6);
		
		for(int i =0;i<equipSlots.length;i++)
		{
			equipSlots[i].setOnClickListener(this);
		}
		
		addEquipButtons = new ImageView[6];		
		addEquipButtons[0] = (ImageView)contentView.findViewById(R.id.ivAddEqu1);
		addEquipButtons[1] = (ImageView)contentView.findViewById(R.id.ivAddEqu2);
		addEquipButtons[2] = (ImageView)contentView.findViewById(R.id.ivAddEqu3);
		addEquipButtons[3] = (ImageView)contentView.findViewById(R.id.ivAddEqu4);
		addEquipButtons[4] = (ImageView)contentView.findViewById(R.id.ivAddEqu5);
		addEquipButtons[5] = (ImageView)contentView.findViewById(R.id.ivAddEqu6);
		
		contentView.findViewById(R.id.playerPic).setOnClickListener(this);
		contentView.findViewById(R.id.btnMainWnd).setOnClickListener(this);
		contentView.findViewById(R.id.btnBack).setOnClickListener(this);
		contentView.findViewById(R.id.buy_btn).setOnClickListener(this);
		
		changeItemButton = (Button)contentView.findViewById(R.id.btnChangeItem);
		changeItemButton.setOnClickListener(this);		
		strengthItemButton = (Button) contentView.findViewById(R.id.btnStrengthItem);
		strengthItemButton.setOnClickListener(this);
		
		ViewUtils.hide(emptyButton);
		
		itemInfoList = (ListView)contentView.findViewById(R.id.itemInfoList);
		itemInfoList.setOnItemClickListener(this);
		itemAdapter = new PlayerListAdapter();
		itemInfoList.setAdapter(itemAdapter);
		items = new ArrayList();
		itemAdapter.setItems(items);
		
		itemSorter = new ItemComparator2();

		matchAlert = (TextView) contentView.findViewById(R.id.match_alert);
		skillContent = (LinearLayout) contentView.findViewById(R.id.skillContent);
	}

	/**
	 * Picks the train button label. The first label is used while quality is below the star cap
	 * for the tier, and also at the cap for equipment or for tiers below 3. The second label is
	 * used only for a non-equipment entry at the cap with tier 3 or more; for example, a tier 4
	 * player at the cap gets the second label.
	 */
	private void updateTrainButton(Contribution player)
	{
		if (player.getStats().getQuality() < PlayerViewHelper.getStarLevelCap(player.getStats().getTier()))
		{
			ViewUtils.setTextValue(strengthItemButton, "训练"); 
		}
		else
		{
			if (player.getOwner() == ItemSource.EQUIPMENT || player.getStats().getTier() < 3)
			{
				ViewUtils.setTextValue(strengthItemButton, "训练");
			}
			else
			{
				ViewUtils.setTextValue(strengthItemButton, "特训");
			}
		}
	}

	final void refreshPlayerInfo()
	{	
		PlayerViewHelper.bindItemCard((ViewGroup)contentView.findViewById(R.id.playerCardContent),
				currentPlayer);
		
		ViewUtils.hide(contentView.findViewById(R.id.equipPro));
		ViewUtils.show(contentView.findViewById(R.id.playerPro));

		
		ViewUtils.showById(contentView, R.id.attDefLayout);
		PlayerViewHelper.bindPlayerDetail(contentView.findViewById(R.id.infoContent), currentPlayer);


		PlayerCard card = (PlayerCard)currentPlayer.getStats();

		Tally playerStats = null; 
		// A player already in the lineup shows its stored stats; one outside the lineup gets stats
		// built fresh with buildStats.
		if (GameState.playerData.getSlots().contains(currentPlayer))
		{
			playerStats = card.getStats();
		}
		else
		{
			playerStats = card.buildStats();
		}
		PlayerViewHelper.setAttackDefenseRangeByIds(contentView, R.id.playerAtt,  R.id.playerDef, playerStats);

		PlayerViewHelper.fillSkillList(currentPlayer, skillContent, matchAlert);
	}
	/**
	 * Switches the info area from the list to one equipment item's description, level, experience
	 * bar, attribute bonus and skills.
	 */
	private void showItemInfo(Contribution equipContribution)
	{
		ViewUtils.hide(itemInfoList);
		ViewUtils.hide(nullContent);
		ViewUtils.showById(contentView, R.id.infoContent);

		skillContent.removeAllViews();
		Equipment equipment = (Equipment)equipContribution.getStats();

		
		ViewUtils.setTextById(contentView, R.id.itemDesc, equipment.getDetail());
		int exp = equipment.getCount();
		int tier = equipment.getTier();
		// The level comes from the item's accumulated count and its tier, looked up in the
		// equipment level table.
		short lv = ConfigRegistry.playerEquipLevelExpTable.findLevel(exp, (short) tier);
		
		ViewUtils.setTextById(contentView, R.id.itemLv, "Lv " + lv);
		
		// Above level 1, the previous level's max stat for this tier is subtracted, leaving only
		// the progress made within the current level.
		if (lv != 1)
		{
			exp -= ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) (lv - 1)).getMaxStat((short) tier);
		}
		
		// Multiplying by 1.0 forces a floating division before the int cast. For example, a count
		// of 150 at level 2, with a level-1 max of 100 and a level-2 min of 200, gives 50 / 200 =
		// 25 percent.
		int percent = (int) ((1.0 * exp / ConfigRegistry.playerEquipLevelExpTable.getLevelExp(lv).getMinStat((short) tier)) * 100);

		ProgressBar bar = ((ProgressBar)contentView.findViewById(R.id.itemExpBar));
		
		bar.setProgress(percent);
		
		ViewUtils.hide(contentView.findViewById(R.id.playerPro));
		ViewUtils.show(contentView.findViewById(R.id.equipPro));
		
		ViewUtils.setTextById(contentView, R.id.equipPro, 
				equipment.getAttributeName() + "+" + equipment.getValue());
		ViewUtils.hide(matchAlert);
		PlayerViewHelper.fillEquipmentSkills(equipContribution, skillContent, matchAlert);
	}
	/**
	 * Fills the list with inventory equipment whose slot matches the given one, sorts it with key
	 * 1 (level and star descending) and preselects the first row. An empty result shows the empty
	 * view instead.
	 */
	private void loadEquipmentList(short slot)
	{

		ViewUtils.show(itemInfoList);
		ViewUtils.hide(infoContent);
		ViewUtils.hide(nullContent);
		
		
		items.clear();
		List friendList = GameState.friendList.getPlayers();
		for(Object e : friendList)
		{
			Contribution contribution = (Contribution)e;
			if(contribution.getOwner() == ItemSource.EQUIPMENT)
			{
				Equipment equipment = (Equipment)contribution.getStats();
				if(equipment.getSlot() == slot)
				{
					items.add(contribution);
				}
			}
		}
		if(items.size() == 0)
		{
			updateEmptyState();
		}
		else
		{
			itemSorter.setSortKey((short) 1);
			itemSorter.setListFirst(true);
			itemSorter.setLevelDescending(true);
			itemSorter.setStarDescending(true);
			Collections.sort(items, itemSorter);
			itemAdapter.setSelectedIndex(0);
		}
		
		refreshList();
	}
	/**
	 * When items is empty, shows the empty view and disables the change button; otherwise it only
	 * hides the empty view and leaves the list and details as the caller set them.
	 */
	private void updateEmptyState()
	{
		if(items.size() == 0)
		{
			ViewUtils.hide(infoContent);
			ViewUtils.hide(itemInfoList);
			ViewUtils.show(nullContent);			
			changeItemButton.setEnabled(false);
		}
		else
		{
			ViewUtils.hide(nullContent);
			changeItemButton.setEnabled(true);
		}
	}
	
	/**
	 * Makes slot 1 to 6 active and moves the highlight to it. An empty slot lists candidates and
	 * disables training; a filled slot shows the equipped item's details and enables training.
	 */
	private void selectEquipSlot(short slot)
	{
		changeItemButton.setText("换装");
		changeItemButton.setEnabled(true);
		selectedSlot = slot;
		if(selectedEquipView != null)
		{
			selectedEquipView.setSelected(false);
		}
		selectedEquipView = equipSlots[slot-1];
		selectedEquipView.setSelected(true);
		Contribution equip = (Contribution)selectedEquipView.getTag();
		// A slot counts as empty when it has no entry, when its entry is not equipment, or when
		// the entry's amount is 0, which is the same test refreshEquipSlots uses.
		if(equip == null || equip.getOwner() != ItemSource.EQUIPMENT 
				|| equip.getAmount() == 0)
		{
			strengthItemButton.setEnabled(false);
			loadEquipmentList(slot);
			updateEmptyState();
		}
		else
		{
			updateTrainButton(equip);
			strengthItemButton.setEnabled(true);
			showItemInfo(equip);
		}
	}
	/**
	 * Fills the list with inventory players that are not already in the lineup.
	 */
	private void loadPlayerList()
	{
		ViewUtils.show(itemInfoList);
		ViewUtils.hide(infoContent);
		ViewUtils.hide(nullContent);
		
		items.clear();
		List friendList = GameState.friendList.getPlayers();
		
		// Positions 5 and above accept any such player. Lower positions accept only players whose
		// card position matches the current player's, so that branch needs currentPlayer to be
		// set.
		if(playerIndex >=5)
		{
			for(Object e : friendList)
			{
				Contribution contribution = (Contribution)e;
				if(contribution.getOwner() == ItemSource.PLAYER 
						&& GameState.playerData.getSlots().indexOf(contribution) == -1)
				{
					items.add(contribution);
				}
			}
		}
		else
		{
			PlayerCard presentCard = (PlayerCard)currentPlayer.getStats();
			for(Object e : friendList)
			{
				Contribution contribution = (Contribution)e;
				if(contribution.getOwner() == ItemSource.PLAYER)
				{
					PlayerCard card = (PlayerCard)contribution.getStats();
					if(GameState.playerData.getSlots().indexOf(contribution) == -1 
							&& presentCard.getPosition() == card.getPosition())
					{
						items.add(contribution);
					}
				}
			}
		}
		
		if(items.size() == 0)
		{
			updateEmptyState();
		}
		else
		{

			// Players are sorted with key 0 (star and level descending); unlike the equipment
			// list, the selected row is not reset here.
			itemSorter.setSortKey((short) 0);
			itemSorter.setListFirst(true);
			itemSorter.setStarDescending(true);
			itemSorter.setLevelDescending(true);
			Collections.sort(items, itemSorter);
		}
		
		refreshList();
	}
	/**
	 * Redraws the list after items changes, then updates the empty view and the change button.
	 */
	final void refreshList()
	{
		itemAdapter.notifyDataSetChanged();
		updateEmptyState();
	}
	
	/**
	 * Switches the info area back to player details and binds the card, details and skills for
	 * currentPlayer.
	 */
	private void refreshPlayerDetail()
	{
		ViewUtils.hide(itemInfoList);
		ViewUtils.hide(nullContent);
		ViewUtils.showById(contentView, R.id.infoContent);
		
		ViewUtils.hide(contentView.findViewById(R.id.equipPro));
		ViewUtils.show(contentView.findViewById(R.id.playerPro));
		
		PlayerViewHelper.bindPlayerDetail(contentView.findViewById(R.id.infoContent), currentPlayer);
		PlayerViewHelper.bindItemCard((ViewGroup)contentView.findViewById(R.id.playerCardContent), currentPlayer);
		PlayerViewHelper.fillSkillList(currentPlayer, skillContent, (TextView) contentView.findViewById(R.id.match_alert));
	}
	
	/**
	 * Redraws all six slots from this position's equipment list, which must hold at least six
	 * entries, read by index 0 to 5.
	 */
	final void refreshEquipSlots()
	{
		List equipList =	(List)GameState.playerData.getSlotEquipments().get(playerIndex);
		for(int i = 0;i < 6; i++)
		{
			Contribution equipContribution = (Contribution) equipList.get(i);
			boolean isSlotEmpty = equipContribution == null 
				|| equipContribution.getOwner() != ItemSource.EQUIPMENT 
				|| equipContribution.getAmount() == 0;
			/* Show the 'create equipment on this slot' button if the slot is empty */
			if (isSlotEmpty)
			{
				equipSlots[i].setTag(null);
				equipSlots[i].setImageDrawable(null);
				ViewUtils.show(addEquipButtons[i]);
				/* Scale the icon to tell the user what he should do here.*/
				ScaleAnimation buttonHint = new ScaleAnimation(0.8f,	1.1f,
						0.8f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				// Together with the scale range of 80 to 110 percent around the centre, this
				// pulses the button back and forth every 800 ms without end, until a filled slot
				// clears the animation.
				buttonHint.setRepeatCount(ScaleAnimation.INFINITE);
				buttonHint.setRepeatMode(ScaleAnimation.REVERSE);
				buttonHint.setDuration(800);

				addEquipButtons[i].startAnimation(buttonHint);
			}
			else
			{
				Equipment equip = (Equipment)equipContribution.getStats();
				
				
				// The target view comes from the equipment's own slot number, not from the loop
				// index, while the hint at index i is hidden.
				equipSlots[equip.getSlot()-1].setTag(equipContribution);
				ViewUtils.makeInvisible(addEquipButtons[i]);
				addEquipButtons[equip.getSlot()-1].clearAnimation();

				// The icon is looked up in the equipment table by the entry's amount, not taken
				// from the entry's stats.
				Equipment template = ConfigRegistry.equipmentTable.getEquipment(equipContribution.getAmount());
				equipSlots[equip.getSlot()-1].
					setImageDrawable(controller.getDrawable(template.getImageName()));
			}
		}
	}
	
	/**
	 * The first call only shows the candidate list. Once the list is visible, the selected row is
	 * sent through PlayerSwapTask, and a row that is not a player is ignored.
	 */
	private void changePlayer()
	{
		if(ViewUtils.isVisible(itemInfoList))
		{
			Contribution contribution = itemAdapter.getSelectedItem();
			if (contribution.getOwner() != ItemSource.PLAYER)
			{
				return;
			}
			PlayerSwapTask task = new PlayerSwapTask(this, contribution);
			task.start2();
		}
		else
		{
			loadPlayerList();
			updateEmptyState();
		}
	}
	/**
	 * Runs the same two-step flow for the active slot, sending the selected equipment through
	 * EquipTask; it does nothing while the player picture is active.
	 */
	private void changeEquipment()
	{
		if(selectedSlot != -1)
		{
			if(ViewUtils.isVisible(itemInfoList))
			{
				Contribution equip = itemAdapter.getSelectedItem();
				if (equip.getOwner() != ItemSource.EQUIPMENT)
				{
					return;
				}
				EquipTask task = new EquipTask(this, equip, selectedSlot);
				task.start2();
			}
			else
			{
				loadEquipmentList(selectedSlot);
				updateEmptyState();
			}
		}
	}
	/**
	 * Returns the view of the first visible row, or null when the list shows no rows.
	 */
	public final View getFirstItemView()
	{
		return itemInfoList.getChildAt(0);
	}
	/**
	 * Opens the window on a lineup position. An index at or past the lineup size marks an empty
	 * position: with 5 players, index 7 becomes 5, the card is cleared, the stats are blanked, the
	 * hints are hidden and candidates are listed. Otherwise the player's info, slots and details
	 * are bound.
	 */
	public final void selectPlayer(short index)
	{
		super.doOpen();
		playerIndex = index;
		if(index >= GameState.playerData.getSlots().size())
		{
			playerIndex = (short)GameState.playerData.getSlots().size();
			currentPlayer = null;
			PlayerViewHelper.bindItemCard((ViewGroup)contentView.findViewById(R.id.playerCardContent), currentPlayer);
			ViewUtils.makeInvisibleById(contentView, R.id.attDefLayout);
			ViewUtils.setTextById(contentView, R.id.playerAtt, "");
			ViewUtils.setTextById(contentView, R.id.playerDef, "");
			strengthItemButton.setEnabled(false);			
			

			for(ImageView e :addEquipButtons)
			{
				ViewUtils.makeInvisible(e);
			}
			loadPlayerList();
		}
		else
		{
			currentPlayer = (Contribution) GameState.playerData.getSlots().get(index);
			refreshPlayerInfo();
			updateTrainButton(currentPlayer);
			
			refreshEquipSlots();
			refreshPlayerDetail();		
		}
	}

	@Override
	protected final void destory()
	{
		controller.removeContent(contentView);
	}

	@Override
	protected final View getPopupView()
	{
		return contentView;
	}

	@Override
	protected final void init()
	{
		controller.addContent(contentView);
		imageHolder.setBackground(contentView, R.drawable.ball_main_bg1);
	}

	@Override
	public final void onClick(View view)
	{
		int id = view.getId();
		
		if (id == R.id.btnBack)
		{
			controller.goBack();
		}
		else if (id == R.id.btnMainWnd)
		{
			controller.backMainWindow();
		}
		else if(id == R.id.buy_btn)
		{
			controller.openActivateWindow(7);
		}
		else if(id == R.id.playerPic)
		{
			// Pressing the picture makes the player active again: it clears the slot selection and
			// highlight, then lists candidates for an empty position or shows the player's
			// details.
			changeItemButton.setText("换人");			
			ViewUtils.show(changeItemButton);
			
			selectedSlot = -1;

			if(selectedEquipView != null)
			{
				selectedEquipView.setSelected(false);
				selectedEquipView = null;
			}
			changeItemButton.setEnabled(true);
			if (currentPlayer == null)
			{					
				strengthItemButton.setEnabled(false);
				loadPlayerList();
				updateEmptyState();
			}
			else
			{
				updateTrainButton(currentPlayer);
				strengthItemButton.setEnabled(true);
				refreshPlayerDetail();
			}
		}
		else if(id == R.id.btnChangeItem)
		{
			if(selectedSlot == -1)
			{
				changePlayer();
			}
			else
			{
				changeEquipment();
			}
			
		}
		else if(id == R.id.btnStrengthItem)
		{
			if(selectedSlot == -1)
			{
				if(currentPlayer != null)
				{
					// The star upgrade window opens only when quality is at the tier's star cap,
					// the tier is 3 or more, and the entry is a player or its tier is below 6; in
					// every other case the normal upgrade window opens.
					if (currentPlayer.getStats().getQuality() >= PlayerViewHelper.getStarLevelCap(currentPlayer.getStats().getTier())
						&& currentPlayer.getStats().getTier() >= 3
								&& (currentPlayer.getOwner() == ItemSource.PLAYER
								|| currentPlayer.getStats().getTier() < 6))
					{
						controller.OpenStarUpgradeWindow(currentPlayer);				
					}
					else
					{
						controller.openUpgradeWindow(currentPlayer);
					}
				}
			}
			else
			{
				// While a slot is active, the slot's entry taken from the view tag is upgraded if
				// the slot has one.
				Contribution equip = (Contribution)selectedEquipView.getTag();
				if(equip != null)
				{
					controller.openUpgradeWindow(equip);
				}
			}
		}
		else if(id == R.id.equ1)
		{
			// The slot views respond only once a player occupies the position.
			if(currentPlayer != null)
			{
				selectEquipSlot((short)1);
			}
		}
		else if(id == R.id.equ2)
		{
			if(currentPlayer != null)
			{
				selectEquipSlot((short)2);
			}
		}
		else if(id == R.id.equ3)
		{
			if(currentPlayer!= null)
			{
				selectEquipSlot((short)3);
			}
		}
		else if(id == R.id.equ4)
		{
			if(currentPlayer != null)
			{
				selectEquipSlot((short)4);
			}
		}
		else if(id == R.id.equ5)
		{
			if(currentPlayer != null)
			{
				selectEquipSlot((short)5);
			}
		}
		else if(id == R.id.equ6)
		{
			if(currentPlayer != null)
			{
				selectEquipSlot((short)6);
			}
		}
	}
	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id)
	{
		// Tapping a row selects it and then runs the change step, which submits at once because
		// the list is visible whenever rows can be tapped.
		itemAdapter.setSelectedIndex(position);
		itemAdapter.notifyDataSetChanged();
		if(selectedSlot == -1)
		{
			changePlayer();
		}
		else
		{
			changeEquipment();
		}
	}
	@Override
	public final void showUI()
	{
		super.showUI();
		PlayerViewHelper.bindAttackDefenseIcons(contentView);
		// When the window is shown again, a visible list is rebuilt from the current inventory,
		// and player or item details are redrawn so that changes made in other windows appear.
		if(ViewUtils.isVisible(itemInfoList))
		{
			if(selectedSlot != -1)
			{
				loadEquipmentList(selectedSlot);
			}
			else if(playerIndex != -1)
			{
				loadPlayerList();
			}
		}
		if(currentPlayer !=null)
		{
			if(selectedSlot != -1)
			{
				// While a slot is active, item details are redrawn only when the list is hidden
				// and the slot has an entry.
				if(!ViewUtils.isVisible(itemInfoList) && selectedEquipView.getTag() != null)
				{
					showItemInfo((Contribution)selectedEquipView.getTag());
				}
			}
			else
			{
				refreshPlayerInfo();
				if(!ViewUtils.isVisible(itemInfoList))
				{
					refreshPlayerDetail();
				}
			}
		}
	}

}
