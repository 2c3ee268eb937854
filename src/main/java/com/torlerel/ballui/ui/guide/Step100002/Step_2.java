/*
 * Highlights the shop bar with the step_02_2 tip and clicks it when the step ends, looking the
 * view up by id both times.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_2 extends GuideWindow {
    @Override
    protected final String getTipText() {
        return resStr(R.string.step_02_2);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.barShop), 0, -230, -15);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.barShop).performClick();
    }
}
