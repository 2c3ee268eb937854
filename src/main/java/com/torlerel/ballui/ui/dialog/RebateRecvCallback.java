/*
 * After LoadRewardTask finishes, re-checks the RebateAlert's received bit through its click
 * listener, turning the button off if the bit is now set.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class RebateRecvCallback implements Callback {
    final RebateRecvClickListener owner;

    /**
     * Constructor.
     * 
     */
    RebateRecvCallback(RebateRecvClickListener rebateRecvClickListener) {
        super();
        owner = rebateRecvClickListener;
    }

    @Override
    public final void onCallback() {
        owner.owner.updateRecvState();
    }
}
