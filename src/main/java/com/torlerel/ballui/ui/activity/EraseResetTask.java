/*
 * Runs on the UI thread after the second erase completion. It clears the completion count for the
 * next round, then reveals and greys the unmatched cells.
 */
package com.torlerel.ballui.ui.activity;

final class EraseResetTask implements Runnable {
    final EraseCompleteCallback callback;

    EraseResetTask(EraseCompleteCallback cb) {
        callback = cb;
    }

    @Override
    public final void run() {
        callback.owner.eraseDoneCount = 0;
        callback.owner.revealUnfilled();
    }
}
