/*
 * Timer task that fires at the window's end and every 24 hours after; it runs on the Timer thread,
 * so it only posts ClearWorldBossAnimTask.
 */
package com.torlerel.ballui.ui.mainbar;

import java.util.TimerTask;

final class DailyEndTimerTask extends TimerTask {

    final ActiButtonBarView bar;

    DailyEndTimerTask(ActiButtonBarView bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        bar.handler.post(new ClearWorldBossAnimTask(this));
    }
}
