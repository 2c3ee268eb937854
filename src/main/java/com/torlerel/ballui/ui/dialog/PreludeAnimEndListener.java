/*
 * Runs when the black cover's fade ends. It hides the cover and slides in the body of the current
 * prelude entry.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.util.AnimListener;

final class PreludeAnimEndListener extends AnimListener {
    final GamePreludeDialog owner;

    PreludeAnimEndListener(GamePreludeDialog gamePreludeDialog) {
        owner = gamePreludeDialog;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewUtils.hide(owner.blackBg);
        owner.showText(owner.currentPrelude.getBody());
    }
}
