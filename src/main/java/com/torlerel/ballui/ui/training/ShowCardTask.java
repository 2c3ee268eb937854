/*
 * Toggles the score text. If the text is already in the score layer, it is removed. Otherwise the
 * total layer is cleared, the text is added to the score layer, and it starts the window's
 * slide-out animation.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;

final class ShowCardTask implements Runnable {
    final FightingWindow window;

    ShowCardTask(FightingWindow w) {
        window = w;
    }

    @Override
    public final void run() {
        // Run again when the round is over (RoundPostTask): the score has slid to the board, so it goes.
        if (window.scoreText.getParent() == window.scoreLayer) {
            window.scoreLayer.removeView(window.scoreText);
            return;
        }
        // scoreText must have no parent at this point, because addView throws
        // IllegalStateException for a view that is already attached elsewhere.
        window.scoreTotalLayer.removeAllViews();
        window.scoreLayer.addView(window.scoreText);
        Animation slideAnim = window.getSlideOutAnimation();
        window.scoreText.startAnimation(slideAnim);
    }
}
