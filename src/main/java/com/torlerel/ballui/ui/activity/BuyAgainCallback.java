/*
 * Confirm-dialog callback that reopens the double-reward dialog with the owning scratch window's
 * data and its reset listener. That listener calls ScratchWindow.reset.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.dialog.ScratchDoubleDialog;

final class BuyAgainCallback implements Callback {
    final ScratchWindow owner;

    BuyAgainCallback(ScratchWindow window) {
        owner = window;
    }

    @Override
    public final void onCallback() {
        new ScratchDoubleDialog().showReward(owner.scratchData, owner.resetListener);
    }
}
