/*
 * Final step of a MomentDialog round: receives the reward task's result.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.ResultCallback;

final class RewardCallback implements ResultCallback {
    final RewardRunnable owner;

    @Override
    public final void onResult(Object... objs) {
        // The listener from startMoment is optional. The dialog is dismissed whether or not it is
        // set, and the dismissal also marks the moment finished.
        if (owner.owner.listener != null) {
            owner.owner.listener.onResult(objs);
        }
        owner.owner.dismiss();
    }

    /**
     * Constructor.
     * 
     */
    RewardCallback(RewardRunnable rewardRunnable) {
        super();
        owner = rewardRunnable;
    }
}
