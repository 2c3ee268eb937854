/*
 * Text-only guide step that adds the step_05_60 tip when shown. getTipText returns an empty
 * string, onStepDone does nothing, and fillScreen is overridden to return false.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_60 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return "";
    }

    @Override
    protected final void onShow() {
        addTip(resStr(R.string.step_05_60));
    }

    @Override
    protected final void onStepDone() {

    }

    @Override
    protected boolean fillScreen() {
        return false;
    }
}
