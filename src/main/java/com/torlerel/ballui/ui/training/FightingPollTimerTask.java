/*
 * This task runs on a java.util.Timer thread. Each tick posts a PollTickTask to the window's
 * uiHandler, so the AI step runs on that handler's thread.
 */
package com.torlerel.ballui.ui.training;

import java.util.TimerTask;

final class FightingPollTimerTask extends TimerTask {
    final FightingWindow window;

    FightingPollTimerTask(FightingWindow w) {
        this.window = w;
    }

    @Override
    public final void run() {
        this.window.uiHandler.post(new PollTickTask(this));
    }
}
