/*
 * FightingResultShowCallback passes this callback to the result dialog. When invoked, it navigates
 * back through that callback's window controller.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class ResultBackCallback implements Callback {
    final FightingResultShowCallback resultCallback;

    ResultBackCallback(FightingResultShowCallback cb) {
        resultCallback = cb;
    }

    @Override
    public final void onCallback() {
        resultCallback.window.controller.goBack();
    }
}
