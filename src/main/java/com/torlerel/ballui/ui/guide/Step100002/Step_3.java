/*
 * Works on the ShopWindow popup that is current when the step shows. focusGuideItem supplies the
 * view to highlight, and with a next delay of 300 the step later calls it again and clicks the
 * result.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.ShopWindow;

public class Step_3 extends GuideWindow {
    private ShopWindow popup;

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_02_3);
    }

    @Override
    protected final void onShow() {
        // onStepDone reuses this cached popup, so it depends on onShow having run.
        popup = (ShopWindow) controller.getCurPopupUI();
        showHighlight(popup.focusGuideItem(), 0, -210, -10);
    }

    @Override
    protected final long getNextDelay() {
        return 300L;
    }

    @Override
    protected final void onStepDone() {
        popup.focusGuideItem().performClick();
    }
}
