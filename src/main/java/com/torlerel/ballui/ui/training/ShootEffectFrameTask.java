/*
 * Runnable that, each time it runs, calls FightingWindow's static playShootEffect with the window
 * captured at construction, keeping no state of its own.
 */
package com.torlerel.ballui.ui.training;

/**
 * Shows the next frame of the shoot effect. Posted every 70 ms until the last frame, then the ball
 * flies to the basket.
 */
final class ShootEffectFrameTask implements Runnable {
    final FightingWindow window;

    ShootEffectFrameTask(FightingWindow w) {
        window = w;
    }

    @Override
    public final void run() {
        FightingWindow.playShootEffect(window);
    }
}
