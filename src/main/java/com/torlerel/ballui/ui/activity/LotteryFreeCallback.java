/*
 * Redraws the panel's star 3 contract count when the RecruitAlert opened by a star 3 click calls
 * back.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.Callback;

final class LotteryFreeCallback implements Callback {
    final LotteryPanel panel;

    LotteryFreeCallback(LotteryPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onCallback() {
        this.panel.refreshStar3Count();
    }
}
