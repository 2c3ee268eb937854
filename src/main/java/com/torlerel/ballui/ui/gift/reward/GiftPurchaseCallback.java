/*
 * Confirm action for a tab listener's purchase. Too little gold opens the pay window; otherwise a
 * GiftRewardTask starts for the page's selected day.
 */
package com.torlerel.ballui.ui.gift.reward;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;

final class GiftPurchaseCallback implements Callback {
    final VipShopTabListener owner;

    GiftPurchaseCallback(VipShopTabListener vipshoptablistener) {
        owner = vipshoptablistener;
    }

    @Override
    public final void onCallback() {
        // Gold equal to the cost counts as enough, so 100 gold buys a reward with a count of 100.
        if (GameState.client.getGold() < owner.page.selectedReward.getCount())
            owner.page.uiContext.openPayAlertWindow();
        else
            (new GiftRewardTask(owner.page, owner.page.selectedDay)).start2();
    }
}
