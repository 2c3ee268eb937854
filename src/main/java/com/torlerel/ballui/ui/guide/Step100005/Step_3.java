/*
 * Guide step that highlights the barAct view under the step_05_3 tip, with 1 as the second
 * highlight argument. When the step is done, it clicks that view, looked up again by id.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_3 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_05_3);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.barAct), 1, 175, -18);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.barAct).performClick();
    }
}
