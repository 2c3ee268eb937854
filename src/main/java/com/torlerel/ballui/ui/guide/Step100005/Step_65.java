/*
 * Guide step that highlights the btnChangeItem view under the step_05_9 tip, with 1 as the second
 * highlight argument. On completion it clicks that view, looked up again by id.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_65 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_05_9);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.btnChangeItem), 1, 122, -25);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.btnChangeItem).performClick();
    }
}
