/*
 * Runnable that DailyEndTimerTask posts through the bar's Handler; it reaches the bar through that
 * task and stops the world boss blink.
 */
package com.torlerel.ballui.ui.mainbar;

final class ClearWorldBossAnimTask implements Runnable {

    final DailyEndTimerTask task;

    ClearWorldBossAnimTask(DailyEndTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.bar.worldBossButton.clearAnimation();
    }

}
