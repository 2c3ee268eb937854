/*
 * Opens guide 100002 with the step_02_1 tip, added in onShow while the tip text getter stays
 * empty. The step has no delay, does not fill the screen and does nothing on completion.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_1 extends GuideWindow {
    @Override
    protected final String getTipText() {
        return "";
    }

    @Override
    protected final void onShow() {
        addTip(resStr(R.string.step_02_1));
    }

    @Override
    protected final long getDelay() {
        return 0L;
    }

    @Override
    protected final void onStepDone() {
    }

    @Override
    protected boolean fillScreen() {
        return false;
    }
}
