/*
 * RoundAnimListener posts this Runnable after adding a round's score; it asks the listener's
 * window to update its score pop.
 */
package com.torlerel.ballui.ui.training;

final class RoundPostTask implements Runnable {
    final RoundAnimListener listener;

    RoundPostTask(RoundAnimListener l) {
        listener = l;
    }

    @Override
    public final void run() {
        listener.window.updateScorePop();
    }
}
