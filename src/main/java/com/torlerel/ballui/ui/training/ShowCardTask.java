package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;

final class ShowCardTask implements Runnable {
    final FightingWindow window;

    ShowCardTask(FightingWindow w) {
        window = w;
    }

    @Override
    public final void run() {
        window.scoreTotalLayer.removeAllViews();
        window.scoreLayer.addView(window.scoreText);
        Animation slideAnim = window.getSlideOutAnimation();
        window.scoreText.startAnimation(slideAnim);
    }
}
