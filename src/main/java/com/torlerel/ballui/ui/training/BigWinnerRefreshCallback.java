/*
 * Callback given to BigWinnerAlert by BigWinnerWindow.refreshInfo; invoking it runs refreshInfo
 * again on that window.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class BigWinnerRefreshCallback implements Callback {
    final BigWinnerWindow owner;
    BigWinnerRefreshCallback(BigWinnerWindow bigWinnerWindow) {
        owner = bigWinnerWindow;
    }
    @Override
    public final void onCallback() {
        owner.refreshInfo();
    }
}
