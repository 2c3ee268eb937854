/*
 * Dismisses the scratch dialog when run; it is posted with a delay after a scratch that returns no
 * reward.
 */
package com.torlerel.ballui.ui.dialog;

final class DismissRunnable implements Runnable {
    final ScratchDoubleDialog dialog;

    DismissRunnable(ScratchDoubleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
