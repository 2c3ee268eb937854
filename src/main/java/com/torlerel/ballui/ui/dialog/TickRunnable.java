/*
 * Performs one step of a MomentDialog's timer: shrinks the time bar, posts the next tick, and ends
 * the round once time is out. Each run creates its successor, so the chain stops once finished is
 * set.
 */
package com.torlerel.ballui.ui.dialog;

import android.widget.FrameLayout;

import com.torlerel.ball.config.GameConfig;

final class TickRunnable implements Runnable {
    final MomentDialog owner;

    /**
     * Ctor
     * 
     */
    TickRunnable(MomentDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void run() {
        // Runs before the finished check, so the first tick after the count-down opens input.
        owner.setButtonsClickable(true);
        if (!owner.finished) {
            // remainTime values 50 down to 0 each draw the bar; the tick that finds -1 calls
            // finishRound.
            if (owner.remainTime >= 0) {
                // Move
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) owner.timeProgress.getLayoutParams();
                params.width = (int) (owner.remainTime * 1.0 / owner.totalTime
                        * 355 * GameConfig.scale240);
                owner.timeProgress.setLayoutParams(params);
                long ct = System.currentTimeMillis();
                long elapse = ct - owner.lastTickTime;
                // The delay is 100 ms minus the time since the last stamp, floored at 0: 30 ms
                // elapsed gives 70, and 120 ms gives 0.
                long wait = 100 - elapse;
                if (wait < 0) {
                    wait = 0;
                }
                owner.handler.postDelayed(new TickRunnable(owner), wait);
                owner.remainTime--;
                owner.lastTickTime = System.currentTimeMillis();
            } else {
                owner.finishRound();
            }
        }
    }
}
