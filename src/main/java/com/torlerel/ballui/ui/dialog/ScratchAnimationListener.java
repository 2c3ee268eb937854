/*
 * Runs when the scratch success tip finishes its animation: re-enables the scratch button for
 * another try and hides the tip image.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.util.AnimListener;

final class ScratchAnimationListener extends AnimListener {
    final ScratchDoubleDialog dialog;

    ScratchAnimationListener(ScratchDoubleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.dialog.doItButton.setEnabled(true);
        ViewUtils.hide(this.dialog.resultTipView);
    }
}
