/*
 * Shows the step_02_6 tip through addTip in onShow while the tip text stays empty. The step does
 * not fill the screen and takes no action on completion.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_6 extends GuideWindow {
    @Override
    protected final String getTipText() {
        return "";
    }

    @Override
    protected final void onShow() {
        addTip(resStr(R.string.step_02_6));
    }

    @Override
    protected final void onStepDone() {
    }

    @Override
    protected boolean fillScreen() {
        return false;
    }
}
