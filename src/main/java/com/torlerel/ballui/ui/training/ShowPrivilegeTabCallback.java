/*
 * Replaces VipWindow's tabContent with a new VipDailyGiftPage view that fills it; selectTab gives
 * this to the type-3 load for tab 2.
 */
package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.gift.reward.VipDailyGiftPage;

final class ShowPrivilegeTabCallback implements Callback {
    final VipWindow tab;

    ShowPrivilegeTabCallback(VipWindow roomwindow) {
        super();
        tab = roomwindow;
    }

    @Override
    public final void onCallback() {
        // Clearing first leaves exactly one page in the container.
        tab.tabContent.removeAllViews();
        VipDailyGiftPage page = new VipDailyGiftPage();
        tab.tabContent.addView(page.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
