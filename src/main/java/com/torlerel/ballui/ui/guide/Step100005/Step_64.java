/*
 * Guide step over the current popup, cast to MainSceneWindow. onShow stores the popup and
 * highlights findFormatView(1) under the step_05_64 tip, and onStepDone clicks findFormatView(1).
 * onStepDone depends on the popup field that onShow set.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.MainSceneWindow;

public class Step_64 extends GuideWindow {
    private MainSceneWindow popup;

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_05_64);
    }

    @Override
    protected final void onShow() {
        popup = (MainSceneWindow) controller.getCurPopupUI();
        showHighlight(popup.findFormatView(1), 0, -230, -12);
    }

    @Override
    protected final void onStepDone() {
        popup.findFormatView(1).performClick();
    }
}
