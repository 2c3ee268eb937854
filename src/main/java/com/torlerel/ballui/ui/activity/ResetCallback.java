/*
 * Listener that ScratchWindow hands to the double-reward dialog; calling it resets the window for
 * a new round.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.Callback;

final class ResetCallback implements Callback {
    final ScratchWindow owner;

    ResetCallback(ScratchWindow window) {
        owner = window;
    }

    @Override
    public final void onCallback() {
        owner.reset();
    }
}
