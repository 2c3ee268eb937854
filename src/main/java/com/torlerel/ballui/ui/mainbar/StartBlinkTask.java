/*
 * Runnable that DailyStartTimerTask posts through the bar's Handler; it starts the world boss
 * blink on the Handler's thread.
 */
package com.torlerel.ballui.ui.mainbar;

final class StartBlinkTask implements Runnable {

    final DailyStartTimerTask task;

    StartBlinkTask(DailyStartTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.bar.startWorldBossBlink();
    }
}
