/*
 * Closes one attack round. When the animation starts, it posts the window's step runnable. When it
 * ends, it adds totalPoints to the side that attacked, redraws that score and posts RoundPostTask.
 * It then starts the next attack, or flies the bench scores once every player is inactive.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;

import com.torlerel.ballui.util.AnimListener;

final class RoundAnimListener extends AnimListener {
    final FightingWindow window;

    RoundAnimListener(FightingWindow w) {
        window = w;
    }

    @Override
    public final void onAnimationStart(Animation anim) {
        if (!window.finished) {
            window.handler.post(window.stepRunnable);
        }
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        if (!window.finished) {
            if (window.isAttacking) {
                // The scores are shorts, so a sum above 32767 wraps to a negative value.
                window.homeScore = (short) (window.homeScore + window.totalPoints);
                FightingWindow.refreshScoreText(window, 0);
            } else {
                window.awayScore = (short) (window.awayScore + window.totalPoints);
                FightingWindow.refreshScoreText(window, 1);
            }
            window.uiHandler.post(new RoundPostTask(this));
            // A further attack starts while any player is still active; otherwise the sequence
            // moves on to the bench scores.
            if (!FightingWindow.isAllInactive(window)) {
                FightingWindow.startNextAttack(window);
            } else {
                FightingWindow.flyBenchScores(window);
                if (window.finished) {
                }
            }
        }
    }
}
