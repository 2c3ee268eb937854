/*
 * Keeps the page indicator in step with the scroll layout: on each index change, the indicator
 * child at that index is marked selected and every other child is cleared.
 */
package com.torlerel.ballui.ui.training;

import android.widget.LinearLayout;

import com.torlerel.ball.ui.control.IndexListener;

final class PageSelectListener implements IndexListener {
	final PlayerListWindow owner;
	private LinearLayout pageLayout;

	public PageSelectListener(PlayerListWindow parent, LinearLayout pageLayout) {
		this.owner = parent;
		this.pageLayout = pageLayout;
	}

	@Override
	public void onIndexChanged(int index) {
		// An index outside the child range leaves every indicator unselected.
		int count = pageLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			if (i == index) {
				pageLayout.getChildAt(i).setSelected(true);
			} else {
				pageLayout.getChildAt(i).setSelected(false);
			}
		}
	}

}
