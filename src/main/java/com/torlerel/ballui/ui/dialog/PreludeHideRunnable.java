/*
 * Posted by beginHide. It stops the bobbing animation and hides the continue icon while taps are
 * locked.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.util.ViewUtils;

final class PreludeHideRunnable implements Runnable {
    final GamePreludeDialog owner;

    PreludeHideRunnable(GamePreludeDialog gamePreludeDialog) {
        owner = gamePreludeDialog;
    }

    @Override
    public final void run() {
        owner.continueIcon.clearAnimation();
        ViewUtils.hide(owner.continueIcon);
    }
}
