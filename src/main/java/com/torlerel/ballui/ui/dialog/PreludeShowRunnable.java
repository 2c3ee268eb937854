/*
 * Posted after hideAfter's delay. It clears busy so the next tap advances the prelude, and shows
 * the continue icon bobbing again.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.util.ViewUtils;

final class PreludeShowRunnable implements Runnable {
    final GamePreludeDialog owner;

    PreludeShowRunnable(GamePreludeDialog gamePreludeDialog) {
        owner = gamePreludeDialog;
    }

    @Override
    public final void run() {
        owner.busy = false;
        ViewUtils.show(owner.continueIcon);
        owner.continueIcon.startAnimation(owner.bobAnim);
    }
}
