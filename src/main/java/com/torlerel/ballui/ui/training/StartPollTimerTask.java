/*
 * When run, this creates a new Timer and runs the window's aiTask on it every 500 ms with no
 * initial delay, storing the timer in aiTimer.
 */
package com.torlerel.ballui.ui.training;

import java.util.Timer;

final class StartPollTimerTask implements Runnable {
    final FightingWindow window;

    StartPollTimerTask(FightingWindow w) {
        window = w;
    }

    @Override
    public final void run() {
        window.aiTimer = new Timer();
        // A TimerTask can be scheduled only once, so running this again with the same aiTask
        // throws IllegalStateException.
        window.aiTimer.scheduleAtFixedRate(window.aiTask, 0L, 500L);
    }
}
