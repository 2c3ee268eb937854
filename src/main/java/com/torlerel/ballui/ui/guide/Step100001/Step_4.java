/*
 * Works on the PveWindow popup, which must be the controller's current popup when this step shows.
 * It highlights the popup's scroll child, reports a next delay of 300, and on completion passes
 * that view to onItemClick as position 0.
 */
package com.torlerel.ballui.ui.guide.Step100001;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.PveWindow;

public class Step_4 extends GuideWindow {
    private PveWindow popup;

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_01_4);
    }

    @Override
    protected final void onShow() {
        // onStepDone reuses this cached popup, so onShow must run first.
        popup = (PveWindow) controller.getCurPopupUI();
        showHighlight(popup.getScrollChild(), 0, -210, -18);
    }

    @Override
    protected final long getNextDelay() {
        return 300L;
    }

    @Override
    protected final void onStepDone() {
        popup.onItemClick(null, popup.getScrollChild(), 0, 0L);
    }
}
