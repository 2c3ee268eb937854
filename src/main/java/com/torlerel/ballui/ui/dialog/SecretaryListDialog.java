/*
 * List dialog with five image tabs over groups of the secretary table. open builds one tab per
 * name, highlights the requested one and opens the list; loadData sorts the selected group by rank
 * and sets it as the pages, finishing the load at once because the data is local. Tab clicks go
 * through TabClickListener, which selects a new tab and reopens the list, and each append of
 * results sets a slide-in layout animation on the list view.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.ui.dialog.ListDialog;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.ui.adapter.SecretaryAdapter;

import java.util.Collections;

public final class SecretaryListDialog extends ListDialog {
	private static final int layoutId = R.layout.secretary_list_alert;
	private View contentView;
	private LinearLayout tabLayout;
	private LinearLayout.LayoutParams tabParams;
	ImageView[] tabViews;
	/**
	 * Each name is a drawable name; the selected tab uses the same name with _press appended.
	 */
	private String[] tabNames = { "iwant_strong", "iwant_gold", "iwant_ingot", "iwant_contract", "gifted" };
	private LayoutAnimationController layoutAnim;
	/**
	 * Holds the tab index plus 10000, and loadData passes this value as the group key.
	 */
	int selectedTab;

	@Override
	protected final int getListViewId() {
		return R.id.listView;
	}

	@Override
	protected final void loadData(PageState state) {
		// SecretaryComparator orders the group by ascending rank.
		Collections.sort(ConfigRegistry.secretaryTable.getByGroup(selectedTab), new SecretaryComparator(this));
		state.setPages(ConfigRegistry.secretaryTable.getByGroup(selectedTab));
		// The pages are at hand, so no reply will finish the load task: it finishes here.
		loadTask.onResult();
	}

	@Override
	public final void onItemSelected(Object object) {
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	protected final View getRootView() {
		return contentView;
	}

	@Override
	protected final ListAdapter createAdapter() {
		return new SecretaryAdapter(new DialogCloser(this));
	}

	@Override
	protected final void init() {
		contentView = controller.inflate(layoutId);
		ViewUtils.setTextValue(contentView.findViewById(R.id.alert_title), controller.getResources().getString(R.string.mmTitle));
		tabLayout = (LinearLayout) contentView.findViewById(R.id.tab);
		// Margins of 10 and 2 are scaled by scale240, giving 15 and 3 pixels at 1.5.
		tabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		tabParams.setMargins((int) (10.0f * GameConfig.scale240), (int) (2.0f * GameConfig.scale240), (int) (10.0f * GameConfig.scale240), (int) (2.0f * GameConfig.scale240));
		markFinished();
		AnimationSet set = new AnimationSet(false);
		// Each list item starts shifted right by its own width and slides into place over 250 ms.
		Animation trans = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		trans.setDuration(250L);
		set.addAnimation(trans);
		layoutAnim = new LayoutAnimationController(set);
	}

	public final void open(int selectedTab) {
		// Tabs are rebuilt on every open, each with its index as its tag and its own click
		// listener.
		tabLayout.removeAllViews();
		tabViews = new ImageView[tabNames.length];
		int i = 0;
		while (true) {
			if (i < tabNames.length) {
				tabViews[i] = new ImageView(controller.getUIContext());
				tabLayout.addView(tabViews[i], tabParams);
				tabViews[i].setTag(i);
				tabViews[i].setOnClickListener(new TabClickListener(this));
				i++;
			} else {
				// selectedTab must already carry the 10000 offset: open(10002) highlights the
				// third tab with iwant_ingot_press.
				selectTab(tabViews, selectedTab);
				open();
				return;
			}
		}
	}

	// tab values are the tab index plus 10000
	final void selectTab(ImageView[] imgs, int tab) {
		selectedTab = tab;
		// A sound plays on every call, including the first selection made from open.
		SoundManager.playSound(R.raw.sfx_wheel);
		for (int i = 0; i < imgs.length; i++) {
			if (i == tab - 10000) {
				imgs[i].setBackgroundDrawable(GameConfig.getGameHost().getDrawable(tabNames[i] + "_press"));
			} else {
				imgs[i].setBackgroundDrawable(GameConfig.getGameHost().getDrawable(tabNames[i]));
			}
			imgs[i].setLayoutParams(tabParams);
		}
	}

	@Override
	protected final void appendResults() {
		super.appendResults();
		// The animation is set after the superclass appends, so the list's next layout animates
		// its items.
		listView.setLayoutAnimation(layoutAnim);
	}
}
