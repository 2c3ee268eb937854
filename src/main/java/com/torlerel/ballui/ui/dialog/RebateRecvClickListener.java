/*
 * Starts the rebate claim when the receive button of a RebateAlert is tapped.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;

import com.torlerel.ballui.task.LoadRewardTask;

final class RebateRecvClickListener implements OnClickListener {
    final RebateAlert owner;

    /**
     * Constructor.
     * 
     */
    RebateRecvClickListener(RebateAlert alert) {
        super();
        owner = alert;
    }

    @Override
    public final void onClick(View v) {
        // A new task starts on each tap; the button stays active until the callback finds bit 0
        // set.
        new LoadRewardTask(new RebateRecvCallback(this)).start2();
    }
}
