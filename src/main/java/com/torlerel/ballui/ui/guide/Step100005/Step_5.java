/*
 * Guide step that highlights the btnStar4 view under the step_05_5 tip. On completion it clicks
 * the same view, looked up again by id through the controller.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_5 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_05_5);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.btnStar4), 0, -230, 60);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.btnStar4).performClick();
    }
}
