/*
 * Handles a completed gift claim for a BetaAlert.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.data.GameState;

final class BetaRecvCallback implements ResultCallback {
    final BetaAlert owner;

    /**
     * Constructor.
     * 
     */
    BetaRecvCallback(BetaAlert betaAlert) {
        super();
        owner = betaAlert;
    }

    @Override
    public final void onResult(Object... objs) {
        // Clearing only bit 0 marks the gift as claimed and keeps the other bits, e.g. 5 becomes
        // 4; refreshState then reads the cleared bit and disables the button.
        GameState.client.setLastRefreshTime(GameState.client.getLastRefreshTime() & ~1L);
        owner.controller.alert("领取成功！");
        owner.refreshState();
    }
}
