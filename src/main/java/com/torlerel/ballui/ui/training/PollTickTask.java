/*
 * The poll timer task posts this Runnable to the UI handler; it runs one AI step on that task's
 * window.
 */
package com.torlerel.ballui.ui.training;

final class PollTickTask implements Runnable {
    final FightingPollTimerTask pollTask;

    PollTickTask(FightingPollTimerTask t) {
        this.pollTask = t;
    }

    @Override
    public final void run() {
        FightingWindow.runAiStep(this.pollTask.window);
    }
}
