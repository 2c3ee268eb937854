/*
 * When invoked, this callback navigates back through the fighting window's controller.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class GoBackCallback implements Callback {
    final FightingWindow window;

    GoBackCallback(FightingWindow w) {
        window = w;
    }

    @Override
    public final void onCallback() {
        window.controller.goBack();
    }
}
