/*
 * Guide step that adds the step_04_401 string as a tip through addTip when shown. getTipText
 * returns an empty string, completion does nothing, and fillScreen is overridden to return false.
 */
package com.torlerel.ballui.ui.guide.Step100004;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_401 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return "";
    }

    @Override
    protected final void onShow() {
        addTip(resStr(R.string.step_04_401));
    }

    @Override
    protected final void onStepDone() {

    }

    @Override
    protected boolean fillScreen() {
        return false;
    }
}
