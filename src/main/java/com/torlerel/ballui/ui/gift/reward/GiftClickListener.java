/*
 * Handles a tap on a level gift row. The row's tag gives the level id, the VIP gift config gives
 * that level's price reward, and canBuy decides whether anything happens. If it passes, the
 * reward's type either opens a confirmation dialog or starts a GiftClaimTask at once.
 */
package com.torlerel.ballui.ui.gift.reward;

import android.view.View;

import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Deck;

final class GiftClickListener implements android.view.View.OnClickListener {
    final VipShopPage owner;

    GiftClickListener(VipShopPage vipshoppage) {
        owner = vipshoppage;
    }

    @Override
    public final void onClick(View view) {
        // The tag must hold an Integer level id. A missing or non-Integer tag makes this line
        // throw.
        owner.selectedLevelId = ((Integer) view.getTag()).intValue();
        // Both choices are stored on the page so GiftConfirmCallback can read them after the
        // dialog closes.
        Deck deck = ConfigRegistry.vipGiftConfig.getById(owner.selectedLevelId);
        owner.selectedReward = deck.getSecondary();
        // When canBuy returns false the tap does nothing.
        if (VipShopPage.canBuy(owner, owner.selectedReward))
            // Currency type 1003 asks for confirmation before spending
            if (owner.selectedReward.getType() == 1003)
                owner.uiContext.confirm(
                        "\u662f\u5426\u82b1\u8d39" + owner.selectedReward.getCount()
                                + owner.selectedReward.getDisplayName()
                                + "\u8d2d\u4e70\u8be5\u793c\u5305\uff1f", new GiftConfirmCallback(this), null);
            else
                (new GiftClaimTask(owner, owner.selectedLevelId)).start2();
    }
}
