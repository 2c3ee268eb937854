/*
 * Highlights the back button with the goback tip and clicks it when the step ends. It also reports
 * a next delay of 500.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_5 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.goback);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.btnBack), 0, -230, -10);
    }

    @Override
    protected final long getNextDelay() {
        return 500L;
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.btnBack).performClick();
    }
}
