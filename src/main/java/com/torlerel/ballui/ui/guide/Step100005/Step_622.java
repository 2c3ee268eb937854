/*
 * Guide step that highlights the back button under the goback tip. When the step is done, it
 * clicks the button, found again by id, through performClick.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_622 extends GuideWindow {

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
