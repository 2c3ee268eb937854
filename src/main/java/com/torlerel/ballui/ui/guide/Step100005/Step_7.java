/*
 * Guide step over the current popup, cast to MainSceneWindow. onShow stores the popup and
 * highlights findFormatView(4) under the add_bench_player tip, and onStepDone clicks
 * findFormatView(4). It depends on onShow having set the popup.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.MainSceneWindow;

public class Step_7 extends GuideWindow {
    private MainSceneWindow popup;

    @Override
    protected final String getTipText() {
        return resStr(R.string.add_bench_player);
    }

    @Override
    protected final void onShow() {
        popup = (MainSceneWindow) controller.getCurPopupUI();
        showHighlight(popup.findFormatView(4), 0, -230, -12);
    }

    @Override
    protected final void onStepDone() {
        popup.findFormatView(4).performClick();
    }
}
