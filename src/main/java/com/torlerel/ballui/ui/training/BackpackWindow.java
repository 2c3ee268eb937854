/*
 * Shows the player's player cards and equipment cards in a two-tab grid and sends each card's
 * buttons to other windows or to a decompose request. showUI rebuilds the full lists playerItems
 * and equipItems from GameState. refreshList then copies the active tab's full list into its
 * visible list, sorts it and points the adapter at it. The visible lists are what the grid shows
 * and what click positions index, and FilterChangeListener narrows them from the full lists.
 * Decomposing stores the tapped card in selectedItem and may first ask for confirmation through
 * DecomposeCallback. It then runs LoadItemTask, whose ItemDecomposeListener removes the card from
 * these lists and from GameState.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemComparator2;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.task.LoadItemTask;
import com.torlerel.ballui.ui.adapter.BagGridAdapter;
import com.torlerel.ballui.ui.dialog.CardDetailAlert;
import com.torlerel.ballui.ui.dialog.ScreenDialog;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BackpackWindow extends BarHidingWindow implements View.OnClickListener {
	private ViewGroup view;
	BagGridAdapter adapter;
	/**
	 * Full list for tab 0, rebuilt on every showUI; only entries whose owner is PLAYER are added.
	 */
	List playerItems;
	List equipItems;
	/**
	 * Lists the adapter shows. refreshList resets them to copies of the full lists, and the filter
	 * and removal listeners change them in place.
	 */
	List visiblePlayerItems;
	List visibleEquipItems;
	private GridView gridView;
	/**
	 * Active tab: 0 for the player list and 1 for the equipment list. It also indexes tabButtons
	 * and is passed to ScreenDialog as a short.
	 */
	int currentTab;
	private ImageButton[] tabButtons;
	/**
	 * Background drawables per button state, passed with the two text-icon arrays to
	 * ViewUtils.updateButtonStates.
	 */
	private int[] tabBgIcons;
	private int[] tabTextIcons;
	private int[] tabTextFocIcons;
	private ItemComparator2 sorter;
	private ScreenDialog screenDialog;
	private ResultCallback filterListener;
	private ResultCallback actionListener;
	/**
	 * Card picked by the last decompose, advanced or super star click. startDecompose reads it
	 * only after the optional confirmation, so it must be set before the confirm dialog opens.
	 */
	private Contribution selectedItem;

	public BackpackWindow() {
		tabBgIcons = new int[] {R.drawable.tab_nor, R.drawable.tab_foc};
		tabTextIcons = new int[] {R.drawable.tab_text_player_nor, R.drawable.tab_text_equip_nor};
		tabTextFocIcons = new int[] {R.drawable.tab_text_player_foc, R.drawable.tab_text_equip_foc};
		view = (ViewGroup) controller.inflate(R.layout.backpack_window);
		new ImageViewTarget("titile_player", "titile_player", (ImageView) view.findViewById(R.id.topTitle));
		gridView = (GridView) view.findViewById(R.id.tableContent);
		playerItems = new ArrayList();
		equipItems = new ArrayList();
		visiblePlayerItems = new ArrayList();
		visibleEquipItems = new ArrayList();
		view.findViewById(R.id.btnMainWnd).setOnClickListener(this);
		view.findViewById(R.id.btnBack).setOnClickListener(this);
		view.findViewById(R.id.screen).setOnClickListener(this);
		adapter = new BagGridAdapter(this);
		currentTab = 0;
		tabButtons = new ImageButton[2];
		tabButtons[0] = (ImageButton) view.findViewById(R.id.player_btn);
		tabButtons[0].setOnClickListener(this);
		tabButtons[1] = (ImageButton) view.findViewById(R.id.equipment_btn);
		tabButtons[1].setOnClickListener(this);
		// Starts with the player-tab ordering, star descending on key 0; refreshList sets the
		// sorter again for each tab before sorting.
		sorter = new ItemComparator2();
		sorter.setStarDescending(true);
		sorter.setSortKey((short) 0);
		gridView.setAdapter(adapter);
		// Both listeners are created once and reused for every filter dialog and detail alert the
		// window opens.
		filterListener = new FilterChangeListener(this);
		actionListener = new ItemActionListener(this);
	}
	
	/**
	 * Sends the decompose request for selectedItem; ItemDecomposeListener then drops the card from
	 * the full and visible lists and from GameState.
	 */
	final void startDecompose() {
		new LoadItemTask(selectedItem, new ItemDecomposeListener(this)).start2();
	}

	/**
	 * Rebuilds the active tab's visible list from its full list, so a filter applied through
	 * ScreenDialog is dropped on each refresh. When the list is empty, the empty tip is shown in
	 * place of the grid. A currentTab other than 0 or 1 changes no list and only notifies the
	 * adapter.
	 */
	private void refreshList() {
		if (currentTab == 0) {
			visiblePlayerItems.clear();
			visiblePlayerItems.addAll(playerItems);
			adapter.setItems(visiblePlayerItems);
			if (visiblePlayerItems.size() > 0) {
				ViewUtils.showById(view, R.id.tableContent);
				ViewUtils.hideById(view, R.id.no_item_tip);
			} else {
				ViewUtils.showById(view, R.id.no_item_tip);
				ViewUtils.hideById(view, R.id.tableContent);
			}
			// Player cards sort on key 0, star descending; the equipment branch below uses key 1.
			sorter.setStarDescending(true);
			sorter.setSortKey((short) 0);
			Collections.sort(visiblePlayerItems, sorter);
		} else if (currentTab == 1) {
			visibleEquipItems.clear();
			visibleEquipItems.addAll(equipItems);
			adapter.setItems(visibleEquipItems);
			if (visibleEquipItems.size() > 0) {
				ViewUtils.showById(view, R.id.tableContent);
				ViewUtils.hideById(view, R.id.no_item_tip);
			} else {
				ViewUtils.showById(view, R.id.no_item_tip);
				ViewUtils.hideById(view, R.id.tableContent);
			}
			sorter.setStarDescending(true);
			sorter.setSortKey((short) 1);
			Collections.sort(visibleEquipItems, sorter);
		}
		// Notifying after the sort makes the grid draw the sorted order.
		adapter.notifyDataSetChanged();
	}

	private void updateTabs(int tab) {
		ViewUtils.updateButtonStates(tabButtons, tab, tabBgIcons, tabTextIcons, tabTextFocIcons);
	}

	/**
	 * doOpen runs before the tab is set. The list is then refreshed from whatever the full lists
	 * hold at that moment.
	 */
	public final void openTab(int tab) {
		doOpen();
		currentTab = tab;
		refreshList();
		updateTabs(currentTab);
	}

	@Override
	protected final void destory() {
		controller.removeContent(view);
	}

	@Override
	protected final View getPopupView() {
		return view;
	}

	@Override
	protected final void init() {
		imageHolder.setBackground(view, R.drawable.ball_main_bg1);
		controller.addContent(view);
	}

	@Override
	public final void onClick(View view) {
		// indexOfView gives the tab button's position, or -1 for any other view. Tab clicks switch
		// tabs, and every other view is matched by id.
		int i = ViewUtils.indexOfView(tabButtons, view);
		if (i != -1) {
			currentTab = i;
			refreshList();
			updateTabs(currentTab);
		} else {
			int id = view.getId();
			if (id == R.id.btnMainWnd) {
				controller.backMainWindow();
			} else if (id == R.id.btnBack) {
				controller.goBack();
			} else if (id == R.id.screen) {
				// The dialog is created on the first filter click and reused after that.
				if (screenDialog == null) {
					screenDialog = new ScreenDialog();
				}
				screenDialog.open(filterListener, (short) currentTab);
			} else if (id == R.id.strengthenBtn) {
				// Card buttons carry their grid position as the view tag. This branch and the
				// detail branch read the card through the adapter, while the branches below read
				// it from the active visible list.
				int position = (int) view.getTag();
				Contribution item = (Contribution) adapter.getItem(position);
				TrainingWindow trainingWindow = new TrainingWindow();
				trainingWindow.openCard(item);
			} else if (id == R.id.ivItemPic) {
				int position = (int) view.getTag();
				Contribution item = (Contribution) adapter.getItem(position);
				CardDetailAlert cardDetailAlert = (CardDetailAlert) controller.getCardDetailAlert();
				cardDetailAlert.open(item, actionListener);
			} else if (id == R.id.decompose_btn) {
				int position = (int) view.getTag();
				List items = currentTab == 0 ? visiblePlayerItems : visibleEquipItems;
				// Stored before the confirm dialog so DecomposeCallback can decompose the same
				// card later.
				selectedItem = (Contribution) items.get(position);
				PlayerProfile client = GameState.client;
				// Below level 30 the player has to confirm the decomposition first
				if (GameState.playerData.getLevel() < 30) {
					// Only a confirmed dialog runs DecomposeCallback and so startDecompose; the
					// return keeps the request from starting now. At level 30 and above the
					// request starts at once.
					controller.confirm(
							controller.getResources().getString(R.string.decompose_alert),
							new DecomposeCallback(this), null);
					return;
				}
				startDecompose();
			} else if (id == R.id.advancedBtn) {
				int position = (int) view.getTag();
				List items = currentTab == 0 ? visiblePlayerItems : visibleEquipItems;
				selectedItem = (Contribution) items.get(position);
				controller.OpenStarUpgradeWindow(selectedItem);
			} else if (id == R.id.superStarBtn) {
				int position = (int) view.getTag();
				List items = currentTab == 0 ? visiblePlayerItems : visibleEquipItems;
				selectedItem = (Contribution) items.get(position);
				new SuperstarWindow().open(selectedItem);
			}
		}
	}

	/**
	 * Rebuilds both full lists from GameState and refreshes the active tab, and only then lets the
	 * base class show the window.
	 */
	@Override
	public final void showUI() {
		updateTabs(currentTab);
		if (currentTab == 1 && visibleEquipItems != null) {
			for (int i = 0; i < visibleEquipItems.size(); i++) {
				Contribution item = (Contribution) visibleEquipItems.get(i);
				if (item.getOwner() == ItemSource.NULL || item.getAmount() == 0) {
					visibleEquipItems.remove(item);
				}
			}
		}
		// The full lists are cleared first so repeated showUI calls don't add the same cards
		// twice.
		playerItems.clear();
		equipItems.clear();
		// friendList entries are split by owner, and entries with any other owner are left out;
		// amount isn't checked for these.
		Iterator iterator = GameState.friendList.getPlayers().iterator();
		while (iterator.hasNext()) {
			Contribution item = (Contribution) iterator.next();
			if (item.getOwner() == ItemSource.PLAYER)
				playerItems.add(item);
			else if (item.getOwner() == ItemSource.EQUIPMENT)
				equipItems.add(item);
		}

		// Slot entries may be null; only non-null PLAYER entries are added, after the friendList
		// cards.
		List lineupPlayers = GameState.playerData.getSlots();
		iterator = lineupPlayers.iterator();
		
		Contribution item;
		while (iterator.hasNext()) {
			item = (Contribution) iterator.next();
			if (item != null && item.getOwner() == ItemSource.PLAYER)
				playerItems.add(item);
		}

        // getSlotEquipments holds one list per slot. An EQUIPMENT entry with amount 0 is skipped,
        // while one with amount 1 reaches equipItems.
        for (int i = 0; i < GameState.playerData.getSlotEquipments().size(); i++) {
            List<Contribution> list = (List) GameState.playerData.getSlotEquipments().get(i);
            Iterator iterator1 = list.iterator();
            do {
                if (!iterator1.hasNext())
                    break;
                item = (Contribution) iterator1.next();
                if (item.getOwner() == ItemSource.EQUIPMENT && item.getAmount() != 0)
                    equipItems.add(item);
            } while (true);
        }
		// Runs only after both full lists are complete, so the visible list copies the final
		// contents.
		refreshList();
		PlayerViewHelper.bindAttackDefenseIcons(view);
		super.showUI();
	}
}
