/*
 * When run, this dismisses the prelude's dialog. It reaches the dialog through the slide-out
 * listener that scheduled it.
 */
package com.torlerel.ballui.ui.training;

final class DismissTask implements Runnable {
    final PreludeSlideOutListener listener;

    DismissTask(PreludeSlideOutListener l) {
        listener = l;
    }

    @Override
    public final void run() {
        listener.prelude.dialog.dismiss();
    }
}
