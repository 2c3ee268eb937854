/*
 * Guide step over the current popup, cast to TaskListAlert. onShow stores the popup and highlights
 * the view returned by loadMore under the step_02_8 tip. onStepDone calls loadMore again and
 * clicks the result, which relies on the popup that onShow set.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.dialog.TaskListAlert;

public class Step_62 extends GuideWindow {
    private TaskListAlert popup;

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_02_8);
    }

    @Override
    protected final void onShow() {
        popup = (TaskListAlert) controller.getCurPopupUI();
        showHighlight(popup.loadMore(), 0, -280, -25);
    }

    @Override
    protected final void onStepDone() {
        popup.loadMore().performClick();
    }
}
