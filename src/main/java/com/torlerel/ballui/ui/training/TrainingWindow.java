/*
 * Screen for training a target card or piece of equipment by consuming other items of the same
 * kind. A target comes from openCard or the material list. refreshStats resets the selection and
 * cost and rebuilds the candidate grid from friendList, and each grid click goes through
 * trySwallowCard, which updates the gold cost, the projected experience and level, and the
 * progress bar. The low-star checkbox runs autoSelect or deselectAll. The start button either
 * opens the star upgrade window or sends the chosen materials.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.GameUnit;
import com.torlerel.ballui.data.ItemComparator2;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.ui.adapter.PlayerListAdapter;
import com.torlerel.ballui.ui.adapter.TrainingListAdapter;
import com.torlerel.ballui.ui.dialog.StrengthenResultDialog;
import com.torlerel.ballui.util.PlayerViewHelper;
import com.torlerel.ballui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds the target in selected and the chosen material positions in the card adapter. level is the
 * projected level after the pending material, not the stored one; refreshDetails resets it from
 * the target's quality.
 */
public final class TrainingWindow extends BarHidingWindow implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	ViewGroup root;
	TrainingListAdapter cardAdapter;
	private PlayerListAdapter materialAdapter;
	private ItemComparator2 sorter;
	private List materials;
	CheckBox lowStarCheck;
	private GridView cardGrid;
	private ListView materialListView;
	private TextView costText;
	private Button startButton;
	/**
	 * Items of the same type as the target, excluding the target itself; grid positions index into
	 * this list.
	 */
	List candidates;
	/**
	 * Experience the current selection would add; it is rebuilt from scratch on each toggle.
	 */
	private int pendingExp;
	/**
	 * Experience cap for the target's durability tier, taken from table row 10 × tier − 1.
	 */
	private int maxLevelExp;
	/**
	 * Running total shown in costText; it is changed only through showGoldCost.
	 */
	private int goldCost;
	short level;
	StrengthenResultDialog panel;
	/**
	 * Positions picked by autoSelect, so that deselectAll can undo only those and leave manual
	 * picks in place.
	 */
	Set selectedIndices;
	Contribution selected;
	Callback refreshCallback;

	public TrainingWindow() {
		// Views and adapters are wired here; the checkbox listener is attached later, in init.
		root = (ViewGroup) controller.inflate(R.layout.xunlian_window);
		PlayerViewHelper.setChildValue(root, R.id.topTitle, Integer.valueOf(R.drawable.title_xunlian));
		costText = (TextView) root.findViewById(R.id.tvCostGold);
		lowStarCheck = (CheckBox) root.findViewById(R.id.low_star_card_checkbox);
		cardGrid = (GridView) root.findViewById(R.id.tableContent);
		cardGrid.setOnItemClickListener(this);
		cardAdapter = new TrainingListAdapter();
		candidates = new ArrayList();
		cardAdapter.setItems(candidates);
		cardGrid.setAdapter(cardAdapter);
		materials = new ArrayList();
		materialAdapter = new PlayerListAdapter();
		materialAdapter.setItems(materials);
		materialListView = (ListView) root.findViewById(R.id.listView);
		materialListView.setOnItemClickListener(this);
		materialListView.setAdapter(materialAdapter);
		sorter = new ItemComparator2();
		startButton = (Button) root.findViewById(R.id.btnStartXunlian);
		startButton.setOnClickListener(this);
		root.findViewById(R.id.btnBuyItem).setOnClickListener(this);
		root.findViewById(R.id.btnMainWnd).setOnClickListener(this);
		root.findViewById(R.id.btnBack).setOnClickListener(this);
		root.findViewById(R.id.playerPic).setOnClickListener(this);
		root.findViewById(R.id.btnBuyItem).setOnClickListener(this);
		panel = new StrengthenResultDialog();
		selectedIndices = new HashSet();
		refreshCallback = new RefreshCallback(this);
	}

	// 先在球员卡中查找，再在背包中查找
	static Contribution findCard(int id) {
		// Items are matched by getTotal. The first match wins, and null is returned when neither
		// list holds the id.
		Iterator iterator = GameState.playerData.getSlots().iterator();
		while (iterator.hasNext()) {
			Contribution contribution = (Contribution) iterator.next();
			if (contribution.getTotal() == id) {
				return contribution;
			}
		}
		Iterator bagIterator = GameState.friendList.getPlayers().iterator();
		while (bagIterator.hasNext()) {
			Contribution contribution = (Contribution) bagIterator.next();
			if (contribution.getTotal() == id) {
				return contribution;
			}
		}
		return null;
	}

	// location 为 -1 时只在背包中查找，否则在已穿戴的装备中查找
	static Contribution findEquipment(int id, short location) {
		List equipmentGroups = GameState.playerData.getSlotEquipments();
		if (location == -1) {
			Iterator iterator = GameState.friendList.getPlayers().iterator();
			while (iterator.hasNext()) {
				Contribution contribution = (Contribution) iterator.next();
				if (contribution.getTotal() == id) {
					return contribution;
				}
			}
			return null;
		}
		// Any location other than -1 searches every equipment group, and only entries whose owner
		// is EQUIPMENT can match.
		for (int ii = 0; ii < equipmentGroups.size(); ii++) {
			Iterator equips = ((List) equipmentGroups.get(ii)).iterator();
			while (equips.hasNext()) {
				Contribution equipment = (Contribution) equips.next();
				if (equipment.getOwner() == ItemSource.EQUIPMENT && equipment.getTotal() == id) {
					return equipment;
				}
			}
		}
		return null;
	}

	/**
	 * Sets the target and the sorter key: 1 for equipment, 0 for player cards, and other owners
	 * keep the previous key. It then refreshes details and stats, which clears any earlier
	 * selection.
	 */
	private void selectCard(Contribution unit) {
		selected = unit;
		if (selected.getOwner() == ItemSource.EQUIPMENT)
			sorter.setSortKey((short) 1);
		else if (selected.getOwner() == ItemSource.PLAYER)
			sorter.setSortKey((short) 0);
		refreshDetails();
		refreshStats();
	}

	/**
	 * Toggles one grid position as material. It returns false when a pick is refused: 40 already
	 * chosen, the target at its level cap, or not enough gold. Deselecting is always accepted.
	 * Both paths change goldCost by the same per-item amount, which is looked up by the target's
	 * durability rather than the material's.
	 */
	private boolean trySwallowCard(int cardIndex) {

		// 取消选择
		if (cardAdapter.isSelected(Integer.valueOf(cardIndex))) {
			this.showGoldCost(goldCost
					- ConfigRegistry.baseExpValueConfig.getById(this.selected.getStats().getDurability()).getCount());
		} else {
			// The cap is checked before the toggle, so a 41st pick is refused.
			if (cardAdapter.getSelectedCount() >= 40) {
				controller.alert(controller.getResources().getString(R.string.player_swallow_limite));
				return false;
			}
			if (this.selected.getStats().getQuality() >= PlayerViewHelper.getStarLevelCap(this.selected.getStats().getDurability())
					|| this.level >= PlayerViewHelper.getStarLevelCap(this.selected.getStats().getDurability())) {
				controller.alert(StringUtils.getStringRes(R.string.card_level_max_limit));
				return false;
			}
			// This local shadows the field; the field changes only through showGoldCost, once the
			// total fits the player's gold.
			int goldCost = this.goldCost
					+ ConfigRegistry.baseExpValueConfig.getById(this.selected.getStats().getDurability()).getCount();
			if (goldCost <= GameState.client.getGold()) {
				this.showGoldCost(goldCost);
			} else {
				controller.alert(StringUtils.getStringRes(R.string.gold_not_enough));
				return false;
			}
		}
		
		// 选择/取消 图标
		cardAdapter.toggleSelected(Integer.valueOf(cardIndex));
		
		// 重置以选准备进行强化的员工卡提供的经验
		this.pendingExp = 0;
		// Experience is summed over every selected position, not just the toggled one. Each adds
		// 0.8 × its power plus its tier's base value, truncated after each step: two materials of
		// power 100 with base 50 give 130, then 260.
		for (Iterator iterator = this.cardAdapter.getSelectedPositions().iterator(); iterator.hasNext();) {
			Integer integer = (Integer) iterator.next();
			
			// 强化素材卡
			// 未被裁剪品质
			Contribution contribution = (Contribution) this.cardAdapter.getItem(integer.intValue());
			short short1 = contribution.getStats().getDurability();
			// Material tiers above 5 use the tier-5 base value.
			if (short1 > 5) {
				short1 = 5;
			}
			
			// 叠加俩经验
			double d2 = this.pendingExp;
			double d3 = ConfigRegistry.baseExpValueConfig.getById(short1).getValue();
			double d5 = contribution.getStats().getPower();
			this.pendingExp = (int) ((d5 * 0.8d) + d3 + d2);
		}
		
		// 自己的卡
		GameUnit selectedGameUnit = this.selected.getStats();
		short short3 = PlayerViewHelper.getItemStar(selectedGameUnit.getIndex(),
				this.selected.getOwner() == ItemSource.PLAYER ? 0 : 1);
		// The cap is the max stat of the last level in the target's tier: tier 1 uses row 9, tier
		// 3 uses row 29, and tier 6 and above use row 59.
		switch (selectedGameUnit.getDurability()) {
		case 1:
			this.maxLevelExp = ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) 9).getMaxStat(short3);
			break;
		case 2:
			this.maxLevelExp = ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) 19).getMaxStat(short3);
			break;
		case 3:
			this.maxLevelExp = ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) 29).getMaxStat(short3);
			break;
		case 4:
			this.maxLevelExp = ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) 39).getMaxStat(short3);
			break;
		case 5:
			this.maxLevelExp = ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) 49).getMaxStat(short3);
			break;
		case 6:
			this.maxLevelExp = ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) 59).getMaxStat(short3);
			break;
		default:
			this.maxLevelExp = ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) 59).getMaxStat(short3);
			break;
		}
		
		// 结算
		if (selectedGameUnit.getPower() + this.pendingExp > this.maxLevelExp) {
			this.pendingExp = this.maxLevelExp - selectedGameUnit.getPower();
		}
		
		// 重置等级
		int i = selectedGameUnit.getPower() + this.pendingExp;
		// findLevel gives the level reached by the total experience for this star row.
		this.level = ConfigRegistry.playerEquipLevelExpTable.findLevel(i, short3);
		ViewUtils.setTextById(this.root, R.id.tvLevel, "Lv" + this.level);
		
		int i2 = 0;
		// Progress counts only the experience beyond the previous level's max; at level 1, the
		// whole total counts.
		if (this.level != 1) {
			i2 = i - ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) (this.level - 1)).getMaxStat(short3);
		} else {
			i2 = i;
		}

	
		int i3 = ConfigRegistry.playerEquipLevelExpTable.getLevelExp(this.level).getMinStat(short3);

		// 进度条
		FrameLayout frame = (FrameLayout) this.root.findViewById(R.id.expProLayout);
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frame.getLayoutParams();

		ImageView ivExpPro = (ImageView) frame.findViewById(R.id.ivExpPro);
		FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) ivExpPro.getLayoutParams();
		// Bar width is the progress over the current level's min stat, times the frame width: 50
		// of 200 in a 400 px frame gives 100 px.
		layoutParams2.width = (int) ((((double) i2) * 1.0d / ((double) i3)) * ((double) layoutParams.width));
		ivExpPro.setLayoutParams(layoutParams2);

		return true;
	}


	/**
	 * Resets level to the target's stored quality and binds the card view. The description comes
	 * from the equipment detail or from the player card's nationality. Nothing happens without a
	 * target.
	 */
	private void refreshDetails() {
		if (selected != null) {
			level = selected.getStats().getQuality();
			PlayerViewHelper.bindItemCard(root, selected);
			if (selected.getOwner() == ItemSource.EQUIPMENT) {
				ViewUtils.setTextById(root, R.id.tvItemDesc, ((Equipment) selected.getStats()).getDetail());
			} else if (selected.getOwner() == ItemSource.PLAYER) {
				ViewUtils.setTextById(root, R.id.tvItemDesc, ((PlayerCard) selected.getStats()).getNationality());
			}
		}
	}

	/**
	 * Sole writer of goldCost, which keeps the field and the label in step.
	 */
	private void showGoldCost(int i) {
		goldCost = i;
		ViewUtils.setTextValue(costText, goldCost + "金币");
	}

	/**
	 * Undoes loadMaterials: shows the grid again, re-enables the start button and checkbox, then
	 * makes the item the target.
	 */
	private void showMaterialDetail(Contribution unit) {
		ViewUtils.hide(materialListView);
		ViewUtils.show(cardGrid);
		startButton.setEnabled(true);
		lowStarCheck.setEnabled(true);
		selectCard(unit);
	}

	/**
	 * Labels the start button, clears the selection and gold cost, shows the target's attributes
	 * and rebuilds the candidates. Nothing happens without a target.
	 */
	final void refreshStats() {
		if (selected != null) {
			// Equipment, and any item below its level cap, shows 训练. A capped item of tier 3 or
			// more shows 特训, except a non-player item of tier 6 or more. Other cases leave the
			// previous label.
			if (selected.getOwner() == ItemSource.EQUIPMENT
					|| selected.getStats().getQuality() < PlayerViewHelper.getStarLevelCap(selected.getStats()
							.getDurability())) {
				ViewUtils.setTextValue(startButton, "训练");
			} else if (selected.getStats().getDurability() < 3
					|| (selected.getOwner() != ItemSource.PLAYER && selected.getStats().getDurability() >= 6)) {
			} else {
				ViewUtils.setTextValue(startButton, "特训");
			}
			// The gold cost and the adapter selection reset here.
			cardAdapter.clearSelected();
			showGoldCost(0);
			
			if (selected.getOwner() == ItemSource.EQUIPMENT) {
				Equipment equipment = (Equipment) selected.getStats();
				
				ViewUtils.setTextById(root, R.id.tvEquPro, equipment.getAttributeName() + " +" + (int) equipment.getValue());
				ViewUtils.showById(root, R.id.tvEquPro);
				ViewUtils.makeInvisibleById(root, R.id.tvAttack);
				ViewUtils.makeInvisibleById(root, R.id.tvDefense);
			} else if (selected.getOwner() == ItemSource.PLAYER) {
				
				PlayerCard playerCard = (PlayerCard) selected.getStats();
				Tally tally;
				// Cards in the squad slots show their stored stats; other cards have their stats
				// built on the spot.
				if (GameState.playerData.getSlots().contains(selected)) {
					tally = playerCard.getStats();
				} else {
					tally = playerCard.buildStats();
				}
				PlayerViewHelper.setAttackDefenseRangeByIds(root, R.id.tvAttack, R.id.tvDefense,
						tally);
				ViewUtils.makeInvisibleById(root, R.id.tvEquPro);
				ViewUtils.showById(root, R.id.tvAttack);
				ViewUtils.showById(root, R.id.tvDefense);
			}
			refreshCandidates();
		}
	}

	/**
	 * Requires a target. It collects friendList items with the same owner type, excluding the
	 * target itself by identity, then redraws.
	 */
	final void refreshCandidates() {
		candidates.clear();
		Iterator iterator = GameState.friendList.getPlayers().iterator();
		do {
			if (!iterator.hasNext()) {
				break;
			}
			Contribution contribution = (Contribution) iterator.next();
			if (contribution.getOwner() == selected.getOwner() && contribution != selected) {
				candidates.add(contribution);
			}
		} while (true);
		refreshCandidateView();
	}

	/**
	 * Swaps between the grid and the empty placeholder; sorting happens only when there is
	 * something to show, with all three sorter flags off.
	 */
	final void refreshCandidateView() {
		if (candidates.isEmpty()) {
			ViewUtils.hide(root.findViewById(R.id.showContent));
			ViewUtils.show(root.findViewById(R.id.nullContent));
		} else {
			ViewUtils.show(root.findViewById(R.id.showContent));
			ViewUtils.hide(root.findViewById(R.id.nullContent));
			sorter.setListFirst(false);
			sorter.setLevelDescending(false);
			sorter.setStarDescending(false);
			Collections.sort(candidates, sorter);
			cardAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Switches to the list of possible targets and disables training until one is picked in
	 * showMaterialDetail. For a player card, the list holds squad slots whose amount differs from
	 * the target's, plus friendList player cards with a different total. For equipment, it holds
	 * every non-empty equipped item plus friendList equipment, both with a different total.
	 */
	private void loadMaterials() {
		ViewUtils.hide(cardGrid);
		ViewUtils.show(materialListView);
		startButton.setEnabled(false);
		lowStarCheck.setEnabled(false);

		materials.clear();
		if (selected.getOwner() == ItemSource.PLAYER) {
			List playerCards = GameState.playerData.getSlots();
			Iterator playerCardsIt = playerCards.iterator();
			do {
				if (!playerCardsIt.hasNext()) {
					break;
				}
				Contribution playerCard = (Contribution) playerCardsIt.next();
				if (playerCard.getAmount() != selected.getAmount()) {
					materials.add(playerCard);
				}
			} while (true);
			Iterator friends = GameState.friendList.getPlayers().iterator();
			do {
				if (!friends.hasNext()) {
					break;
				}
				Contribution friendCard = (Contribution) friends.next();
				if (friendCard.getOwner() == ItemSource.PLAYER && friendCard.getTotal() != selected.getTotal()) {
					materials.add(friendCard);
				}
			} while (true);
		} else if (selected.getOwner() == ItemSource.EQUIPMENT) {
			List equipmentList = GameState.playerData.getSlotEquipments();
			for (int ii = 0; ii < equipmentList.size(); ii++) {
				List equipments = (List) equipmentList.get(ii);
				Iterator equips = equipments.iterator();
				do {
					if (!equips.hasNext()) {
						break;
					}
					Contribution equipment = (Contribution) equips.next();
					if (equipment != null && equipment.getStats() != null
							&& equipment.getTotal() != selected.getTotal()) {
						materials.add(equipment);
					}
				} while (true);
			}
			Iterator friends = GameState.friendList.getPlayers().iterator();
			do {
				if (!friends.hasNext()) {
					break;
				}
				Contribution friendCard = (Contribution) friends.next();
				if (friendCard.getOwner() == ItemSource.EQUIPMENT && friendCard.getTotal() != selected.getTotal()) {
					materials.add(friendCard);
				}
			} while (true);
		}
		materialAdapter.notifyDataSetChanged();
	}

	/**
	 * Indices are cleared first, so the deselectAll fired by unticking finds nothing to undo and
	 * the current picks stay.
	 */
	static void resetAutoSelection(TrainingWindow window) {
		window.selectedIndices.clear();
		window.lowStarCheck.setChecked(false);
	}

	static void clearGoldCost(TrainingWindow window) {
		window.showGoldCost(0);
	}

	static void refreshLabels(TrainingWindow window) {
		PlayerViewHelper.bindAttackDefenseIcons(window.root);
	}

	/**
	 * Walks the candidates in sorted order and picks each unselected one of tier 2 or lower
	 * through trySwallowCard, recording it in selectedIndices. The loop ends when the selected set
	 * holds 40, when the next pick would exceed the player's gold, or when the projected level
	 * reaches the cap; the last two stops show a message.
	 */
	public final void autoSelect() {
		Set set = cardAdapter.getSelectedPositions();
		selectedIndices.clear();
		for (int i = 0; i < candidates.size() && set.size() < 40; i++) {
			if (!set.contains(i)) {
				Contribution contribution = (Contribution) candidates.get(i);
				if (contribution.getStats().getDurability() <= 2) {
					// The gold check uses the same per-item amount as trySwallowCard, so here a
					// shortfall ends the loop with a toast.
					if (goldCost + ConfigRegistry.baseExpValueConfig.getById(selected.getStats().getDurability()).getCount() > GameState.client
							.getGold()) {
						controller.showText(controller.getResources().getString(R.string.gold_not_enough));
						break;
					}
					if (level >= PlayerViewHelper.getStarLevelCap(selected.getStats().getDurability())) {
						controller.showText(controller.getResources().getString(R.string.level_max));
						break;
					}
					selectedIndices.add(i);
					trySwallowCard(i);
				}
			}
		}

		cardAdapter.notifyDataSetChanged();
	}

	/**
	 * Entry point: opens the window and makes the given item the target.
	 */
	public final void openCard(Contribution unit) {
		doOpen();
		selectCard(unit);
	}

	/**
	 * Undoes only the auto-selected picks that are still selected and of tier 2 or lower. It
	 * simulates grid clicks, so each one goes through onItemClick and trySwallowCard, which
	 * refunds its gold.
	 */
	public final void deselectAll() {
		Set set = cardAdapter.getSelectedPositions();
		for (Iterator iterator = selectedIndices.iterator(); iterator.hasNext();) {
			int i = ((Integer) iterator.next()).intValue();
			if (set.contains(Integer.valueOf(i))) {
				Contribution contribution = (Contribution) candidates.get(i);
				if (contribution.getStats().getDurability() <= 2) {
					cardGrid.performItemClick(cardGrid, i, 0);
				}
			}
		}
		selectedIndices.clear();
		cardAdapter.notifyDataSetChanged();
	}

	protected final void destory() {
		controller.removeContent(root);
	}

	protected final View getPopupView() {
		return root;
	}

	protected final void init() {
		imageHolder.setBackground(root, R.drawable.ball_main_bg1);
		controller.addContent(root);
		lowStarCheck.setOnCheckedChangeListener(new CheckedChangeListener(this));
	}

	public final void onClick(View view) {
		int i = view.getId();
		if (i == R.id.btnMainWnd) {
			controller.backMainWindow();
		} else if (i == R.id.btnBack) {
			controller.goBack();
		} else if (i == R.id.btnStartXunlian) {
			// A capped item of tier 3 or more goes to the star upgrade window instead of training,
			// except a non-player item of tier 6 or more.
			if (selected.getStats().getQuality() >= PlayerViewHelper.getStarLevelCap(selected.getStats().getDurability())
					&& selected.getStats().getDurability() >= 3
					&& (selected.getOwner() == ItemSource.PLAYER || selected.getStats().getDurability() < 6)) {
				controller.OpenStarUpgradeWindow(selected);
			} else if (GameState.client.getGold() < goldCost) {
				controller.alert(controller.getResources().getString(R.string.gold_not_enough), true, new SecretaryPrompt(
						this));
			} else {
				List contributions = new ArrayList();
				Set indices = cardAdapter.getSelectedPositions();
				if (indices.isEmpty()) {
					if (selected.getOwner() == ItemSource.PLAYER) {
						controller.alert(StringUtils.getStringRes(R.string.select_swallow_player));
					} else if (selected.getOwner() == ItemSource.EQUIPMENT) {
						// 装备
						controller.alert(StringUtils.getStringRes(R.string.select_swallow_equip));
					}
					return;
				}

				// Selected positions map back to candidate items through the adapter.
				for (Iterator iterator = indices.iterator(); iterator.hasNext();) {
					Integer integer = (Integer) iterator.next();
					contributions.add((Contribution) cardAdapter.getItem(integer.intValue()));
				}

				if (contributions.isEmpty()) {
					return;
				}
				// Player cards and equipment go to different request tasks, each given the target
				// and the materials.
				if (selected.getOwner() == ItemSource.PLAYER) {
					new CompetitorRefreshTask(this, selected, contributions).start2();
				} else if (selected.getOwner() == ItemSource.EQUIPMENT) {
					new RankMatchLoadTask(this, selected, contributions).start2();
				}
			}
		} else if (i == R.id.btnBuyItem) {
			controller.openShopWindow(0);
		} else if (i == R.id.playerPic) {
			// The portrait toggles between the material grid and the list of targets.
			if (ViewUtils.isVisible(cardGrid))
				loadMaterials();
			else
				showMaterialDetail(selected);
		} else if (i == R.id.btnBuyItem) {
			controller.openShopWindow(0);
		}
	}

	/**
	 * Grid clicks toggle material and redraw only when the pick is accepted; list clicks mark the
	 * row and make its item the new target.
	 */
	public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
		if (adapterView == cardGrid) {
			if (trySwallowCard(i)) {
				cardAdapter.notifyDataSetChanged();
			}
		} else if (adapterView == materialListView) {
			Contribution contribution = (Contribution) materialAdapter.getItem(i);
			materialAdapter.setSelectedIndex(i);
			showMaterialDetail(contribution);
		}
	}

	/**
	 * On each show, the selection and cost are reset and the details reread, so level returns to
	 * the target's stored quality.
	 */
	public final void showUI() {
		super.showUI();
		PlayerViewHelper.bindAttackDefenseIcons(root);
		if (selected != null)
			refreshCandidates();
		cardAdapter.clearSelected();
		showGoldCost(0);
		refreshDetails();
		refreshStats();
	}
}
