/*
 * Shared by both erase layers of a scratch window; the second reported completion posts
 * EraseResetTask, which reveals the board.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.Callback;

final class EraseCompleteCallback implements Callback {
    final ScratchWindow owner;

    EraseCompleteCallback(ScratchWindow window) {
        owner = window;
    }

    @Override
    public final void onCallback() {
        owner.eraseDoneCount++;
        // The check fires exactly on the second completion, and EraseResetTask sets the count back
        // to zero.
        if (owner.eraseDoneCount == 2) {
            owner.rootView.post(new EraseResetTask(this));
        }
    }
}
