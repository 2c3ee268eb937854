/*
 * When run, this Runnable finishes the match on the given fighting window.
 */
package com.torlerel.ballui.ui.training;

final class FinishRunnable implements Runnable {
    final FightingWindow window;

    FinishRunnable(FightingWindow w) {
        window = w;
    }

    @Override
    public final void run() {
        window.finishMatch();
    }
}
