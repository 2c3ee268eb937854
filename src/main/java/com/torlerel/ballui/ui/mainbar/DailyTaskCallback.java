/*
 * Callback given to LoadProfileTask when daily task data is missing; once the load reports back,
 * it opens a new DailyTaskWindow.
 */
package com.torlerel.ballui.ui.mainbar;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.training.DailyTaskWindow;

final class DailyTaskCallback implements Callback {

    final ActiButtonBarView bar;

    DailyTaskCallback(ActiButtonBarView bar) {
        this.bar = bar;
    }

    @Override
    public final void onCallback() {
        new DailyTaskWindow().doOpen();
    }

}
