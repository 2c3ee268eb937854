/*
 * Keeps the privilege page's VIP title image matched to the visible page; position n shows
 * vip_title(n + 1), since pages are built from level 1 upward.
 */
package com.torlerel.ballui.ui.gift.reward;

import com.torlerel.ball.ui.control.IndexListener;

final class VipPrivilegePageListener implements IndexListener {
    final VipPrivilegePage page;

    VipPrivilegePageListener(VipPrivilegePage page) {
        this.page = page;
    }

    @Override
    public final void onIndexChanged(int position) {
        page.vipLevelImage.setImageDrawable(page.uiContext.getDrawable("vip_title" + (position + 1)));
    }
}
