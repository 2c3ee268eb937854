/*
 * Guide step that reuses the step_02_7 tip and highlights the barTask view. On completion it
 * clicks that view, looked up again by id through the controller.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_61 extends GuideWindow {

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
