/*
 * Timer task that fires at the window's start and daily after; it only posts StartBlinkTask
 * through the bar's Handler.
 */
package com.torlerel.ballui.ui.mainbar;

import java.util.TimerTask;

final class DailyStartTimerTask extends TimerTask {

    final ActiButtonBarView bar;

    DailyStartTimerTask(ActiButtonBarView bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        bar.handler.post(new StartBlinkTask(this));
    }
}
