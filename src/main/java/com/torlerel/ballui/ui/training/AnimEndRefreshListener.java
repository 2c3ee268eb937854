/*
 * When an animation ends and the match is still running, this triggers the fighting window's shoot
 * effect through its static helper.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;

import com.torlerel.ballui.util.AnimListener;

final class AnimEndRefreshListener extends AnimListener {
    final FightingWindow window;

    AnimEndRefreshListener(FightingWindow w) {
        window = w;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        if (!window.finished) {
            FightingWindow.showShootEffect(window);
        }
    }
}
