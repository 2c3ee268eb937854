/*
 * Three-tab league window with a LeaguePanel on the right and a gold counter. init inflates and
 * wires the layout, and open, switchTab and destory all read the fields it sets. open takes the
 * league from GameState, shows the requested tab, sets the first two tabs' visibility by league
 * state and builds a new right panel. switchTab swaps the left content between a boss view, a
 * member list and a league list. The TabSwitchCallback handed to the panel lets create and exit
 * results switch tabs.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Club;
import com.torlerel.ballui.data.GameState;

public final class LeagueWindow extends BarHidingWindow implements
		View.OnClickListener {
	private ViewGroup rootView;
	private ViewGroup contentLayout;
	private ViewGroup rightLayout;
	/**
	 * Ordered as killer, members and list; a button's position is the tab number passed to
	 * switchTab.
	 */
	private ImageButton[] tabButtons;
	/**
	 * Last tab passed to switchTab; a click on that same tab is ignored.
	 */
	private int currentTab;
	private ViewGroup.LayoutParams layoutParams;
	private ResultCallback tabListener;
	private Club leagueData = null;

	/**
	 * Background and per-tab text drawables for updateButtonStates; both text arrays need one
	 * entry per tab button.
	 */
	private int[] tabBgNormal = { R.drawable.tab_bg_normal,
			R.drawable.tab_bg_focus };

	private int[] tabTextNormal = { R.drawable.league_killer_text_nor,
			R.drawable.league_foreign_text_nor, R.drawable.league_list_text_nor };

	private int[] tabTextFocus = { R.drawable.league_killer_text_foc,
			R.drawable.league_foreign_text_foc, R.drawable.league_list_text_foc };

	/**
	 * RefreshLeagueTask calls this with tab 0.
	 */
	public final void open(int tabIndex) {
		this.leagueData = GameState.cacheManager;
		doOpen();
		switchTab(tabIndex);
		if (GameState.client.getLastOnlineTime() == 0L)
			setTabsEnabled(true);
		else
			setTabsEnabled(false);
		// A new LeaguePanel is built on each open, so form input does not survive a reopen.
		rightLayout.removeAllViews();
		LeaguePanel leaguePanel = new LeaguePanel();
		leaguePanel.bind(this.leagueData, this.tabListener);
		rightLayout.addView(leaguePanel.getContentView(),
				this.layoutParams);
		refreshTreasureCount();
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.btnBack)
			controller.goBack();
		else {
			// indexOfView returns -1 for views outside tabButtons; the same-tab check comes first,
			// so a click on the current tab does nothing.
			int btnIndex = ViewUtils.indexOfView(this.tabButtons, v);
			if (this.currentTab == btnIndex)
				return;
			if (btnIndex != -1) {
 				switchTab(btnIndex);
			} else if (v.getId() == R.id.manage) {
				// The manage button is handled by the league panel
			}
		}
	}

	@Override
	protected final void destory() {
		// The layouts are cleared and then set to null, so open and switchTab need init to run
		// again after this.
		this.contentLayout.removeAllViews();
		this.contentLayout = null;
		this.rightLayout.removeAllViews();
		this.rightLayout = null;
		this.leagueData = null;
		this.rootView.removeAllViews();
		this.controller.removeContent(this.rootView);
	}

	@Override
	protected final View getPopupView() {
		return this.rootView;
	}

	@Override
	protected final void init() {
		this.rootView = (ViewGroup) this.controller
				.inflate(R.layout.league_window);
		this.controller.addContent(this.rootView);

		this.tabButtons = new ImageButton[3];

		this.tabButtons[0] = (ImageButton) this.rootView
				.findViewById(R.id.killerBtn);
		this.tabButtons[0].setOnClickListener(this);

		this.tabButtons[1] = (ImageButton) this.rootView
				.findViewById(R.id.membersBtn);
		this.tabButtons[1].setOnClickListener(this);

		this.tabButtons[2] = (ImageButton) this.rootView
				.findViewById(R.id.listBtn);
		this.tabButtons[2].setOnClickListener(this);

		this.contentLayout = ((ViewGroup) this.rootView
				.findViewById(R.id.layoutContent));

		this.rightLayout = ((ViewGroup) this.rootView
				.findViewById(R.id.layoutContentRight));

		// Shared by every view added to the left and right layouts, so each fills its parent.
		this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		this.rootView.findViewById(R.id.btnBack).setOnClickListener(this);
		// Created once here so each LeaguePanel built by open gets the same callback.
		this.tabListener = new TabSwitchCallback(this);
	}

	public final void refreshTreasureCount() {
		((TextView) this.rootView.findViewById(R.id.treasure_count))
				.setText("" + GameState.client.getGold());
	}

	/** Hides the first two tabs when flag is true, shows them otherwise. */
	void setTabsEnabled(boolean flag) {
		if (flag) {
			ViewUtils.hide(tabButtons[0]);
			ViewUtils.hide(tabButtons[1]);
		} else {
			ViewUtils.show(tabButtons[0]);
			ViewUtils.show(tabButtons[1]);
		}
	}

	/**
	 * Records the tab, restyles the buttons and replaces the left content; an index other than 0,
	 * 1 or 2 leaves the content empty.
	 */
	final void switchTab(int tab) {
		this.currentTab = tab;

		ViewUtils.updateButtonStates(this.tabButtons, tab,
				this.tabBgNormal, this.tabTextNormal, this.tabTextFocus);
		this.contentLayout.removeAllViews();
		switch (tab) {
		case 0:
			LeagueBossWindow bossWin = new LeagueBossWindow();
			bossWin.setBossData(leagueData);

			this.contentLayout.addView(bossWin.getContentView(),
					this.layoutParams);
			break;
		case 1:
			LeagueListWindow2 membersWin = new LeagueListWindow2();
			membersWin.bindLeague(this.leagueData);
			this.contentLayout.addView(membersWin
					.getContentView(), this.layoutParams);

			break;
		case 2:
			LeagueListWindow listWin = new LeagueListWindow();
			new OpenPanelCallback(this);
			listWin.reload();
			this.contentLayout.addView(listWin
					.getContentView(), this.layoutParams);
			break;
		}
	}
}
