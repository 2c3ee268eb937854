/*
 * Highlights the btnStartXunlian button with the step_02_205 tip and clicks it on completion. The
 * view is looked up by id from the controller each time.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_205 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_02_205);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.btnStartXunlian), 1, 122,
                -32);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.btnStartXunlian).performClick();
    }
}
