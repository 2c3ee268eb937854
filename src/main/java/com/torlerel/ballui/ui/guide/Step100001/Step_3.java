/*
 * Highlights the match bar with the step_01_3 tip. When the step is done, it clicks that bar for
 * the player by looking the view up by id again.
 */
package com.torlerel.ballui.ui.guide.Step100001;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_3 extends GuideWindow {
    @Override
    protected final String getTipText() {
        return resStr(R.string.step_01_3);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.barMatch), 1, 212, -10);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.barMatch).performClick();
    }
}
