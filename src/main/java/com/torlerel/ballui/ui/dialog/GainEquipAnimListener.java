/*
 * Runs when the front card image finishes its rotate-in, and hides that image so that only the
 * revealed card content remains.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.util.AnimListener;

final class GainEquipAnimListener extends AnimListener {
    final GainEquipDialog owner;

    GainEquipAnimListener(GainEquipDialog gainEquipDialog) {
        owner = gainEquipDialog;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // makeInvisible is used rather than hide, so the image keeps its space in the layout.
        ViewUtils.makeInvisible(owner.frontImage);
    }
}
