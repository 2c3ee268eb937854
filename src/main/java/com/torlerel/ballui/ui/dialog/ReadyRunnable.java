/*
 * Runs once after the count-down: reveals the game layouts and the score, then performs the first
 * timer tick, which starts the TickRunnable chain.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

import android.widget.FrameLayout;

final class ReadyRunnable implements Runnable {
    final CountDownListener owner;

    /**
     * Ctor
     * 
     */
    ReadyRunnable(CountDownListener _owner) {
        owner = _owner;
    }

    @Override
    public final void run() {
        ViewUtils.hideById(owner.owner.rootView, R.id.ready_ly);
        ViewUtils.showById(owner.owner.rootView, R.id.click_content_ly);
        ViewUtils.showById(owner.owner.rootView, R.id.mement_content_ly);
        ViewUtils.show(owner.owner.extraScoreView);
        // Stamped just before the delay is worked out, so elapse is near 0 and the first
        // TickRunnable waits about 100 ms.
        owner.owner.lastTickTime = System.currentTimeMillis();
        // A round that is already finished, e.g. by a dismissal during the count-down, starts no
        // timer.
        if (!owner.owner.finished) {
            if (owner.owner.remainTime >= 0) {
                // Move
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) owner.owner.timeProgress.getLayoutParams();
                // The bar is full at the start: remainTime 50 of 50 gives 355 * scale240, and 25
                // would give half that.
                params.width = (int) (owner.owner.remainTime * 1.0
                        / owner.owner.totalTime * 355 * GameConfig.scale240);
                owner.owner.timeProgress.setLayoutParams(params);
                long ct = System.currentTimeMillis();
                long elapse = ct - owner.owner.lastTickTime;
                long wait = 100 - elapse;
                if (wait < 0) {
                    wait = 0;
                }
                // Input stays off here; the posted TickRunnable enables the buttons.
                owner.owner.handler.postDelayed(
                    new TickRunnable(owner.owner), wait);
                // Decremented after posting, so the next tick draws 49.
                owner.owner.remainTime--;
                owner.owner.lastTickTime = System.currentTimeMillis();
            } else {
                owner.owner.finishRound();
            }
        }
    }
}
