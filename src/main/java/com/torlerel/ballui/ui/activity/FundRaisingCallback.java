/*
 * Callback passed to the host's confirm dialog by FundRaisingView; when invoked it starts a
 * FundRaisingTask for that same view.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.Callback;

final class FundRaisingCallback implements Callback {
    final FundRaisingView fundRaising;

    FundRaisingCallback(FundRaisingView fundRaising) {
        this.fundRaising = fundRaising;
    }

    @Override
    public final void onCallback() {
        new FundRaisingTask(this.fundRaising).start2();
    }
}
