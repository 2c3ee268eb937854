/*
 * When run, this removes the ball view from the score layer, skipping the removal when the ball
 * view has no parent.
 */
package com.torlerel.ballui.ui.training;

final class RemoveViewTask implements Runnable {
    final FightingWindow window;

    RemoveViewTask(FightingWindow w) {
        window = w;
    }

    @Override
    public final void run() {
        if (window.ballView.getParent() != null) {
            window.scoreLayer.removeView(window.ballView);
        }
    }
}
