/*
 * The result dialog is handed this callback. When invoked, it reaches the fighting window through
 * the show callback and navigates back via its controller.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class ByteResultBackCallback implements Callback {
    final ByteResultShowCallback resultCallback;

    ByteResultBackCallback(ByteResultShowCallback cb) {
        resultCallback = cb;
    }

    @Override
    public final void onCallback() {
        resultCallback.window.controller.goBack();
    }
}
