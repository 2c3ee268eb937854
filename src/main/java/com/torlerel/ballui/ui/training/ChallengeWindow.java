/*
 * Two-tab screen (challenge and poaching) that lists opponents in a grid backed by the
 * challengeObjects list. Pressing a tab sets tabIndex and clicks refresh in code, which starts
 * ChallengeSearchTask or PoachingSearchTask. Both tasks clear and refill that same list, update
 * the adapter and disable refresh for reenableDelay ms. The search button opens a nickname dialog
 * whose result reaches SearchNameListener and runs a keyword search. init loads the current tab
 * only when the list is empty.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.ui.adapter.ChallengeItem;
import com.torlerel.ballui.ui.guide.Step100006.Step_6;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.List;

public final  class ChallengeWindow  extends BarHidingWindow implements OnClickListener {
	private boolean shownOnce = false;
	private ImageButton[] tabButtons;
	/**
	 * 0 selects the challenge tab and 1 the poaching tab; it also indexes the two-entry image
	 * arrays below.
	 */
	private short tabIndex;
	
	List challengeObjects;
	ChallengeItem objectAdapter;
	Animation overturnAnim;
	GridView objectGrid;
	ImageButton refreshButton;
	private ImageButton searchButton;

	// milliseconds the refresh button stays disabled after a search
	int reenableDelay = 3000;
	/**
	 * Set and cleared by the search tasks around applying the layout animation.
	 */
	boolean needLayoutAnim;
	private int[] tabBackgrounds = {R.drawable.tab_nor, R.drawable.tab_foc};
	private int[] tabNormalTexts = {R.drawable.tab_text_challenge_nor, R.drawable.tab_text_poaching_nor};
	private int[] tabSelectedTexts = {R.drawable.tab_text_challenge_foc, R.drawable.tab_text_poaching_foc};

	/**
	 * A field initializer runs before the constructor body, so the view already exists when the
	 * constructor looks up its children.
	 */
	private View contentView = controller.inflate(R.layout.challenge_window);

	private ResultCallback searchListener;

	public ChallengeWindow() {
		new ImageViewTarget("title_challenge","title_challenge", (ImageView) contentView.findViewById(R.id.topTitle));
		this.challengeObjects = new ArrayList();				
		this.objectGrid = (GridView) contentView.findViewById(R.id.challenge_object_list);
		this.objectAdapter = new ChallengeItem();
		this.objectAdapter.setItems(this.challengeObjects);
		this.objectGrid.setAdapter(this.objectAdapter);
		this.overturnAnim = AnimationUtils.loadAnimation(controller.getUIContext(), R.anim.overturn_end);

		contentView.findViewById(R.id.btnSearch).setOnClickListener(this);
		contentView.findViewById(R.id.btnBack).setOnClickListener(this);
		contentView.findViewById(R.id.btnMainWnd).setOnClickListener(this);

		this.refreshButton = (ImageButton) contentView.findViewById(R.id.btnRefresh);
		this.refreshButton.setOnClickListener(this);

		this.searchButton = (ImageButton) contentView.findViewById(R.id.btnSearch);
		this.searchButton.setOnClickListener(this);

		this.tabButtons = new ImageButton[2];
		this.tabButtons[0] = (ImageButton) contentView.findViewById(R.id.btnChallenge);
		this.tabButtons[0].setOnClickListener(this);

		this.tabButtons[1] = (ImageButton) contentView.findViewById(R.id.btnPoaching);
		this.tabButtons[1].setOnClickListener(this);

		this.searchListener = new SearchNameListener(this);
	}

	/**
	 * Returns the challenge button inside the first grid item, not the tab button; with an empty
	 * grid getChildAt returns null.
	 */
	public View getChallengeButton() {
		return objectGrid.getChildAt(0).findViewById(R.id.btnChallenge);
	}

	/**
	 * tabIndex is set and the list emptied before doOpen so that init highlights and loads the
	 * requested tab.
	 */
	public void openTab(short tab) {
		tabIndex = tab;
		challengeObjects.clear();
		doOpen();
	}

	protected void destory() {
		controller.removeContent(contentView);
	}

	protected View getPopupView() {
		return contentView;
	}

	protected void init() {
		controller.addContent(contentView);
		imageHolder.setBackground(contentView, R.drawable.ball_main_bg1);
		
		// When results are already present the old list is kept and no request is made.
		if (challengeObjects.isEmpty() || challengeObjects.size() == 0) {
			ViewUtils.updateButtonStates(tabButtons, tabIndex, tabBackgrounds, tabNormalTexts, tabSelectedTexts);
			// Goes through onClick's refresh branch, which picks the task from tabIndex.
			refreshButton.performClick();
		}
	}

	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnChallenge) {
			tabIndex = 0;
			// tabIndex is updated first so the refresh click loads the newly chosen tab.
			refreshButton.performClick();
			ViewUtils.updateButtonStates(tabButtons, tabIndex, tabBackgrounds, tabNormalTexts, tabSelectedTexts);
		} else if (id == R.id.btnPoaching) {
			tabIndex = 1;
			refreshButton.performClick();
			ViewUtils.updateButtonStates(tabButtons, tabIndex, tabBackgrounds, tabNormalTexts, tabSelectedTexts);
		} else if (id == R.id.btnRefresh) {
			if (tabIndex == 0) {
				searchButton.setEnabled(true);
				// Adapter mode 1 shows challenge results and mode 2 shows poaching results.
				objectAdapter.setMode((short) 1);
				new ChallengeSearchTask(this, ((short) 0), null).start2();
			} else if (tabIndex == 1) {
				// Keyword search always runs a ChallengeSearchTask, so it is turned off on the
				// poaching tab.
				searchButton.setEnabled(false);
				objectAdapter.setMode((short) 2);
				new PoachingSearchTask(this).start2();
			}
		} else if (id == R.id.btnSearch) {
			controller.openSearchNickName(searchListener, 2);
		} else if (id == R.id.btnBack) {
			controller.goBack();
		} else if (id == R.id.btnMainWnd) {
			controller.backMainWindow();
		}
	}

	/**
	 * The guide step is skipped on the first showing and runs on later ones while the player's
	 * grade is at most 5.
	 */
	public void showUI() {
		super.showUI();
		PlayerViewHelper.bindAttackDefenseIcons(contentView);
		if (shownOnce) {
			PlayerProfile client = GameState.client;
			if (GameState.playerData.getGrade() <= 5) {
				new Step_6().showDelayed();
			}
		}
		shownOnce = true;
	}
}
