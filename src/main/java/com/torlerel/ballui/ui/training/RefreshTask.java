/*
 * When run, this Runnable starts the fighting window's timer.
 */
package com.torlerel.ballui.ui.training;

final class RefreshTask implements Runnable {
    final FightingWindow window;

    RefreshTask(FightingWindow w) {
        window = w;
    }

    @Override
    public final void run() {
        window.startTimer();
    }
}
