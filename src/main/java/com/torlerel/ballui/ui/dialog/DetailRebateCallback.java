/*
 * Opens the rebate dialog once the activity-loading task started by DetailAlert's first button
 * calls back.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class DetailRebateCallback implements Callback {
    final DetailAlert owner;

    /**
     * Constructor.
     * 
     */
    DetailRebateCallback(DetailAlert detailAlert) {
        super();
        owner = detailAlert;
    }

    @Override
    public final void onCallback() {
        // A new RebateAlert is built on every callback; the stored owner is not read here.
        new RebateAlert().showAlert();
    }
}
