/*
 * When run, this Runnable asks the fighting window to update its skip countdown.
 */
package com.torlerel.ballui.ui.training;

final class CallStepTask implements Runnable {
    final FightingWindow window;

    CallStepTask(FightingWindow w) {
        window = w;
    }

    @Override
    public final void run() {
        window.updateSkipCountdown();
    }
}
