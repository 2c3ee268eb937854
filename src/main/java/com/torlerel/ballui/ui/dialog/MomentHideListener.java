/*
 * Hides a MomentDialog's floating score marker when its slide-up animation ends, so the marker is
 * visible only while it moves.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ballui.util.AnimListener;
import com.torlerel.ball.util.ViewUtils;

final class MomentHideListener extends AnimListener {
    final MomentDialog owner;

    /**
     * Ctor
     * 
     */
    MomentHideListener(MomentDialog dialog) {
        super();
        owner = dialog;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewUtils.hide(owner.scoreView);
    }
}
