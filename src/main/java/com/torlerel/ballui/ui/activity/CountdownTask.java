/*
 * Timer task from ChargeBackMoneyView.show. Each tick posts the shared CountdownUpdater through
 * the title view, so the text changes on the UI thread.
 */
package com.torlerel.ballui.ui.activity;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {
    final ChargeBackMoneyView owner;

    CountdownTask(ChargeBackMoneyView view) {
        owner = view;
    }

    @Override
    public final void run() {
        owner.titleView.post(owner.updateRunnable);
    }
}
