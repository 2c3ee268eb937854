/*
 * Guide step that reuses the step_04_402 tip and highlights the meet view. On completion it looks
 * that view up again by id and fires its click handler through performClick.
 */
package com.torlerel.ballui.ui.guide.Step100004;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_403 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_04_402);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.meet), 0, -230, -25);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.meet).performClick();
    }
}
