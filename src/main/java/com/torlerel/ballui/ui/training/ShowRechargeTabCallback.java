/*
 * Replaces VipWindow's tabContent with a new VipPrivilegePage view that fills it; selectTab gives
 * this to the type-2 load for tab 1.
 */
package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.gift.reward.VipPrivilegePage;

final class ShowRechargeTabCallback implements Callback {
    final VipWindow tab;

    ShowRechargeTabCallback(VipWindow roomwindow) {
        super();
        tab = roomwindow;
    }

    @Override
    public final void onCallback() {
        // Clearing first leaves exactly one page in the container.
        tab.tabContent.removeAllViews();
        VipPrivilegePage page = new VipPrivilegePage();
        tab.tabContent.addView(page.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
