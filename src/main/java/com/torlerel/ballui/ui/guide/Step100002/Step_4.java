/*
 * Highlights the buy view with the step_02_4 tip. On completion it calls buySelected directly on
 * the current ShopWindow popup instead of clicking the highlighted view.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.ShopWindow;

public class Step_4 extends GuideWindow {
    @Override
    protected final String getTipText() {
        return resStr(R.string.step_02_4);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.buy), 1, 120, -25);
    }

    @Override
    protected final void onStepDone() {
        ((ShopWindow) controller.getCurPopupUI()).buySelected();
    }
}
