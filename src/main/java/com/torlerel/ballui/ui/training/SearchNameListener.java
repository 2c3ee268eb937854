/*
 * Receives the result of the nickname dialog opened by ChallengeWindow's search button and starts
 * a type 1 challenge search with the trimmed text.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.ResultCallback;

final class SearchNameListener implements ResultCallback {
    final ChallengeWindow owner;

    SearchNameListener(ChallengeWindow paramChallengeWindow) {
        this.owner = paramChallengeWindow;
    }

    public final void onResult(Object... arg1) {
        String keyword = arg1[0].toString().trim();
        new ChallengeSearchTask(this.owner, (short) 1, keyword).start2();
    }
}
