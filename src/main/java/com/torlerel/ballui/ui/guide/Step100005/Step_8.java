/*
 * Guide step over the current popup, cast to PlayerPosInfoWindow, that points at its first item
 * under the step_05_8 tip. When there is no first item, it shows the step_05_8_1 tip instead.
 * Completion clicks the item only if one exists.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.PlayerPosInfoWindow;

public class Step_8 extends GuideWindow {
    private PlayerPosInfoWindow popup;

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_05_8);
    }

    @Override
    protected final void onShow() {
        popup = (PlayerPosInfoWindow) controller.getCurPopupUI();
        // A null first item leaves nothing to highlight, so the fallback tip is added in place of
        // the highlight.
        if (popup.getFirstItemView() != null) {
            showHighlight(popup.getFirstItemView(), 0, -230, -15);
        } else {
            addTip(resStr(R.string.step_05_8_1));
        }
    }

    @Override
    protected final void onStepDone() {
        // The item is fetched again here, so the null check is repeated; with no item, completion
        // does nothing.
        if (popup.getFirstItemView() != null) {
            popup.getFirstItemView().performClick();
        }
    }
}
