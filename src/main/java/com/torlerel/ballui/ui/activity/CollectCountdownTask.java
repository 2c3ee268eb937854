/*
 * Timer task started by CollectRewardWindow.show. It only posts the update to the window's
 * Handler, so the text view is never touched on the timer thread.
 */
package com.torlerel.ballui.ui.activity;

import java.util.TimerTask;

final class CollectCountdownTask extends TimerTask {
    final CollectRewardWindow owner;

    CollectCountdownTask(CollectRewardWindow window) {
        owner = window;
    }

    @Override
    public final void run() {
        owner.handler.post(new CollectCountdownRunnable(this));
    }
}
