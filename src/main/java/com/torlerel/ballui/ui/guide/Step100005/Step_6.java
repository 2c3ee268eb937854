/*
 * Guide step that points at the back button with the goback tip. On completion it looks the button
 * up by id and calls performClick, so the button's own listener handles leaving the screen.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_6 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.goback);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.btnBack), 0, -230, -10);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.btnBack).performClick();
    }
}
