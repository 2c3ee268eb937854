/*
 * When run, this makes the window's effect view visible and then finishes the match, in that
 * order.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.util.ViewUtils;

final class DelayedFinishTask implements Runnable {
    final FightingWindow window;

    DelayedFinishTask(FightingWindow w) {
        window = w;
    }

    @Override
    public final void run() {
        ViewUtils.show(window.effectView);
        window.finishMatch();
    }
}
