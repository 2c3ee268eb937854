/*
 * Screen for composing fragments into players or equipment. init splits the sorted
 * fragment-compose table into two lists by reward type and wraps each list in a
 * ComposeItemAdapter. selectTab then swaps which adapter the shared grid shows and records the tab
 * in selectedTab, which ComposeTask reads. Clicks switch tabs, go back or home, or start a
 * ComposeTask for the tapped compose button when the backpack has room.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.FragmentComposeRow;
import com.torlerel.ballui.ui.adapter.ComposeItemAdapter;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposeWindow extends BarHidingWindow implements View.OnClickListener {

	private ViewGroup rootView;
	private GridView contentGrid;
	private ImageButton[] tabButtons;
	/**
	 * Drawable arrays handed to ViewUtils.updateButtonStates; the text arrays hold one entry per
	 * tab in the same order as tabButtons, player first and equipment second.
	 */
	private int[] tabBackgrounds = new int[] { R.drawable.tab_nor, R.drawable.tab_foc };
	private int[] tabTextNormal = new int[] { R.drawable.tab_text_player_nor, R.drawable.tab_text_equip_nor };
	private int[] tabTextFocused = new int[] { R.drawable.tab_text_player_foc, R.drawable.tab_text_equip_foc };
	/**
	 * Index of the shown tab, 0 for players and 1 for equipment; init sets it to -1 just before
	 * the first selectTab.
	 */
	int selectedTab;
	ComposeItemAdapter playerAdapter;
	ComposeItemAdapter equipAdapter;
	private List playerItems;
	private List equipItems;

	/**
	 * Views are bound once here, and the two lists are created empty; they and both adapters are
	 * filled only in init.
	 */
	public ComposeWindow() {
		rootView = (ViewGroup) controller.inflate(R.layout.fragment_compose);
		new ImageViewTarget("title_check", "title_check", (ImageView) rootView.findViewById(R.id.topTitle));
		rootView.findViewById(R.id.btnBack).setOnClickListener(this);
		rootView.findViewById(R.id.btnMainWnd).setOnClickListener(this);
		tabButtons = new ImageButton[2];
		tabButtons[0] = (ImageButton) rootView.findViewById(R.id.player_btn);
		tabButtons[0].setOnClickListener(this);
		tabButtons[1] = (ImageButton) rootView.findViewById(R.id.equipment_btn);
		tabButtons[1].setOnClickListener(this);
		contentGrid = (GridView) rootView.findViewById(R.id.fragment_content);
		playerItems = new ArrayList();
		equipItems = new ArrayList();
	}

	/**
	 * Must run after init has built both adapters, otherwise the grid is given a null adapter.
	 */
	private void selectTab(int tabIndex) {
		selectedTab = tabIndex;
		ViewUtils.updateButtonStates(tabButtons, tabIndex, tabBackgrounds, tabTextNormal, tabTextFocused);
		if (tabIndex == 0) {
			contentGrid.setAdapter(playerAdapter);
		} else {
			contentGrid.setAdapter(equipAdapter);
		}
	}

	@Override
	protected final void destory() {
		controller.removeContent(rootView);
	}

	@Override
	protected final View getPopupView() {
		return rootView;
	}

	@Override
	protected final void init() {
		controller.addContent(rootView);
		imageHolder.setBackground(rootView, R.drawable.ball_main_bg1);
		// The lists are cleared first so that a repeated init does not duplicate rows.
		playerItems.clear();
		equipItems.clear();
		Iterator iterator = ConfigRegistry.fragmentComposeTable.getSortedFragments().iterator();
		FragmentComposeRow row = null;
		// category 11 goes to the player tab, 12 and 14 to the equipment tab
		while (iterator.hasNext()) {
			row = (FragmentComposeRow) iterator.next();
			if (row.getReward().getType() == 11) {
				playerItems.add(row);
			} else if (row.getReward().getType() == 12 || row.getReward().getType() == 14) {
				equipItems.add(row);
			}
		}
		// Fresh adapters are built on every init, replacing any earlier ones.
		playerAdapter = new ComposeItemAdapter(this);
		playerAdapter.setItems(playerItems);
		equipAdapter = new ComposeItemAdapter(this);
		equipAdapter.setItems(equipItems);
		selectedTab = -1;
		selectTab(0);
	}

	@Override
	public final void onClick(View view) {
		// indexOfView returns the tab position, or -1 for views that are not tabs. Tapping the
		// already selected tab falls through to the id checks, none of which match a tab button,
		// so nothing happens.
		int index = ViewUtils.indexOfView(tabButtons, view);
		if (index != -1 && index != selectedTab) {
			selectedTab = index;
			selectTab(index);
		} else if (view.getId() == R.id.btnMainWnd) {
			controller.backMainWindow();
		} else if (view.getId() == R.id.btnBack) {
			controller.goBack();
		} else if (view.getId() == R.id.compose_btn && !PlayerViewHelper.isBackpackFull()) {
			int intValue = (Integer) view.getTag();
			new ComposeTask(this, intValue).start2();
		}
	}

	@Override
	public final void showUI() {
		super.showUI();
		// Hides the eight side icon and text views of the layout each time the UI is shown.
		ViewUtils.hideById(rootView, R.id.leftIv1);
		ViewUtils.hideById(rootView, R.id.leftTv1);
		ViewUtils.hideById(rootView, R.id.leftIv2);
		ViewUtils.hideById(rootView, R.id.leftTv2);
		ViewUtils.hideById(rootView, R.id.rightIv1);
		ViewUtils.hideById(rootView, R.id.rightTv1);
		ViewUtils.hideById(rootView, R.id.rightIv2);
		ViewUtils.hideById(rootView, R.id.rightTv2);
	}

}
