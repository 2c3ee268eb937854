/*
 * Guide step that highlights the barArean view under the step_05_1 tip, passing 1 as the second
 * highlight argument. On completion it opens the arena window through the controller.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_1 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_05_1);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.barArean), 1, 250, -10);
    }

    @Override
    protected final void onStepDone() {
        controller.openArenaWindow();
    }
}
