/*
 * Highlights the btnMainWnd button with the step_02_206 tip. On completion it clicks that button
 * and then has the controller update the map, in that order.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_206 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_02_206);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.btnMainWnd), 1, 115,
                -10);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.btnMainWnd).performClick();
        controller.updateMap();
    }
}
