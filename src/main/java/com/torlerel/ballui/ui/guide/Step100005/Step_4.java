/*
 * Guide step over the current popup, cast to TabMainWindow. onShow keeps the popup in a field and
 * highlights its content view, and onStepDone clicks that view. onStepDone therefore needs onShow
 * to have run first.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.TabMainWindow;

public class Step_4 extends GuideWindow {
    private TabMainWindow popup;

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_05_4);
    }

    @Override
    protected final void onShow() {
        popup = (TabMainWindow) controller.getCurPopupUI();
        showHighlight(popup.getContentView(), 0, -230, 60);
    }

    @Override
    protected final void onStepDone() {
        popup.getContentView().performClick();
    }
}
