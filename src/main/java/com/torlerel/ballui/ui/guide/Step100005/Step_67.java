/*
 * Guide step that shows the step_05_9 tip and highlights btnChangeItem with 1 as the second
 * argument. When done, it fires that button's click handler through performClick.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_67 extends GuideWindow {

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
