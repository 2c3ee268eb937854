/*
 * Highlights the btnStrengthItem view with the step_02_203 tip, then clicks it when the step ends.
 * Each method looks the view up by id through the controller.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_203 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_02_203);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.btnStrengthItem), 1, 122,
                -32);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.btnStrengthItem).performClick();
    }
}
