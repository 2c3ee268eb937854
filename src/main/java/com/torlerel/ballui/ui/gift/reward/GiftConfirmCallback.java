/*
 * Runs after the user confirms a gift purchase. If the client's gold is below the reward count,
 * the pay window opens; otherwise a GiftClaimTask starts for the selected level.
 */
package com.torlerel.ballui.ui.gift.reward;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;

final class GiftConfirmCallback implements Callback {
    final GiftClickListener owner;

    GiftConfirmCallback(GiftClickListener giftclicklistener) {
        owner = giftclicklistener;
    }

    @Override
    public final void onCallback() {
        if (GameState.client.getGold() < owner.owner.selectedReward.getCount())
            owner.owner.uiContext.openPayAlertWindow();
        else
            (new GiftClaimTask(owner.owner, owner.owner.selectedLevelId)).start2();
    }
}
