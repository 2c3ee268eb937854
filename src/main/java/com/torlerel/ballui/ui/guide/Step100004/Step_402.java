/*
 * Guide step that highlights the barOuyu view under the step_04_402 tip. Finishing the step opens
 * the meet window through the controller rather than clicking the highlighted view.
 */
package com.torlerel.ballui.ui.guide.Step100004;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_402 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_04_402);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.barOuyu), 0, -230, -10);
    }

    @Override
    protected final void onStepDone() {
        controller.openMeetWindow();
    }
}
