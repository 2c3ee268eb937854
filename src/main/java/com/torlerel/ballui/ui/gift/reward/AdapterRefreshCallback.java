/*
 * Attaches the page's level gift adapter to its content list and asks that adapter to redraw its
 * rows.
 */
package com.torlerel.ballui.ui.gift.reward;

import com.torlerel.ball.image.Callback;

final class AdapterRefreshCallback implements Callback {
    final VipShopPage owner;

    AdapterRefreshCallback(VipShopPage vipshoppage) {
        owner = vipshoppage;
    }

    @Override
    public final void onCallback() {
        owner.contentList.setAdapter(owner.levelGiftAdapter);
        owner.levelGiftAdapter.notifyDataSetChanged();
    }
}
