/*
 * Highlights the PveWindow popup's first line view with the challenge tip and clicks that view
 * when the step ends, with a next delay of 500. The popup comes from a cast of the controller's
 * current popup, so a PveWindow must be showing.
 */
package com.torlerel.ballui.ui.guide.Step100001;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.PveWindow;

public class Step_6 extends GuideWindow {
    private PveWindow popup;

    @Override
    protected final String getTipText() {
        return resStr(R.string.challenge);
    }

    @Override
    protected final void onShow() {
        // The popup is cached here and reused by onStepDone.
        popup = (PveWindow) controller.getCurPopupUI();
        showHighlight(popup.getFirstLineView(), 0, -210, -18);
    }

    @Override
    protected final long getNextDelay() {
        return 500L;
    }

    @Override
    protected final void onStepDone() {
        popup.getFirstLineView().performClick();
    }
}
