package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.gift.reward.VipShopPage;

/**
 * Swaps the tab's page for a new VipShopPage. Earlier views are removed first, and the
 * page matches the tab's size.
 */
final class ReplaceViewCallback implements Callback {

	final VipWindow	holder;

	ReplaceViewCallback(VipWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void onCallback() {
		holder.tabContent.removeAllViews();
		final VipShopPage page = new VipShopPage();
		holder.tabContent.addView(page.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

}
