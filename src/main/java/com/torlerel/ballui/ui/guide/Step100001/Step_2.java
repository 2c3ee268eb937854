/*
 * Shows the step_01_2 tip at once through addTip. Its tip text is empty, it has no highlight, it
 * does not fill the screen and it takes no action when it ends.
 */
package com.torlerel.ballui.ui.guide.Step100001;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_2 extends GuideWindow {
    @Override
    protected final String getTipText() {
        return "";
    }

    @Override
    protected final void onShow() {
        addTip(resStr(R.string.step_01_2));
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
