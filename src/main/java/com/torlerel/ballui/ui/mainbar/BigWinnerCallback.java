/*
 * Result callback for the RoleLoadTask started by the big winner click; it opens a new
 * BigWinnerWindow with the loaded data.
 */
package com.torlerel.ballui.ui.mainbar;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.data.Group;
import com.torlerel.ballui.ui.training.BigWinnerWindow;

final class BigWinnerCallback implements ResultCallback {

    final ActiButtonBarView bar;

    BigWinnerCallback(ActiButtonBarView bar) {
        this.bar = bar;
    }

    @Override
    public final void onResult(Object... result) {
        // The first result must be a Group, or this cast throws ClassCastException.
        new BigWinnerWindow().showWithInfo((Group) result[0]);
    }

}
