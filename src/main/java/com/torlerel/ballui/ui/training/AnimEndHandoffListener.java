/*
 * When an animation ends, this asks the fighting window to update its score pop, but only while
 * the match has not finished.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;

import com.torlerel.ballui.util.AnimListener;

final class AnimEndHandoffListener extends AnimListener {
    final FightingWindow window;

    AnimEndHandoffListener(FightingWindow w) {
        window = w;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        if (!window.finished) {
            window.updateScorePop();
        }
    }
}
