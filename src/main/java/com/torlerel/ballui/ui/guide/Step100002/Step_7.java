/*
 * Highlights the task bar with the step_02_7 tip and clicks it when the step ends, looking the
 * view up by id each time.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_7 extends GuideWindow {
    @Override
    protected final String getTipText() {
        return resStr(R.string.step_02_7);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.barTask), 0, -230, -15);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.barTask).performClick();
    }
}
