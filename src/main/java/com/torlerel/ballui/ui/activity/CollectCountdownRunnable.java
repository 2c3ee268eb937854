/*
 * Posted to the window's handler by CollectCountdownTask; advances the CollectRewardWindow
 * countdown by one step.
 */
package com.torlerel.ballui.ui.activity;

final class CollectCountdownRunnable implements Runnable {
    final CollectCountdownTask owner;

    CollectCountdownRunnable(CollectCountdownTask task) {
        owner = task;
    }

    @Override
    public final void run() {
        owner.owner.updateCountdown();
    }
}
