/*
 * Highlights the view that MainSceneWindow.findFormatView returns for 4 and clicks it on
 * completion. The controller's current popup must be a MainSceneWindow when the step shows.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.MainSceneWindow;

public class Step_202 extends GuideWindow {
    private MainSceneWindow popup;

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_02_202);
    }

    @Override
    protected final void onShow() {
        popup = (MainSceneWindow) controller.getCurPopupUI();
        showHighlight(popup.findFormatView(4), 1, 70, -18);
    }

    @Override
    protected final void onStepDone() {
        // The view is looked up again here rather than kept from onShow.
        popup.findFormatView(4).performClick();
    }
}
