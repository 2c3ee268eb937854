/*
 * Runs when the player accepts a paid scratch purchase. It turns off further confirmations on the
 * window and starts ScratchBuyTask with the stored reveal flag.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.Callback;

final class ConfirmBuyCallback implements Callback {
    final ScratchWindow owner;
    private final boolean showAfter;

    ConfirmBuyCallback(ScratchWindow window, boolean flag) {
        owner = window;
        showAfter = flag;
    }

    @Override
    public final void onCallback() {
        // Cleared before buying, so later paid purchases in this window skip the confirm dialog.
        owner.buyConfirm = false;
        new ScratchBuyTask(owner, showAfter).start2();
    }
}
