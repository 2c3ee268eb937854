/*
 * Sends a finished moment's score; scheduleNext posts it 500 ms after the round ends.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ballui.task.ByteListLoadTask;

final class RewardRunnable implements Runnable {
    final MomentDialog owner;

    /**
     * Ctor
     * 
     */
    RewardRunnable(MomentDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void run() {
        // The score is narrowed to a byte. For a non-negative type it is at most 40 here: 10 steps
        // at 2 points, doubled.
        ByteListLoadTask t = new ByteListLoadTask(new RewardCallback(this),
            (byte) owner.extraScore);
        t.start2();
    }
}
