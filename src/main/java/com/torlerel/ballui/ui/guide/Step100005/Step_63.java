/*
 * Text-only guide step that adds the step_05_63 tip when shown. It overrides getDelay to return 0
 * and fillScreen to return false; getTipText is empty and completion does nothing.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_63 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return "";
    }

    @Override
    protected final void onShow() {
        addTip(resStr(R.string.step_05_63));
    }

    @Override
    protected final void onStepDone() {

    }

    @Override
    protected final long getDelay() {
        return 0;
    }

    @Override
    protected boolean fillScreen() {
        return false;
    }
}
