/*
 * Guide step over the current popup, cast to PlayerPosInfoWindow. onShow stores the popup and
 * highlights its first item view under the step_05_8 tip, and onStepDone clicks that item.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.PlayerPosInfoWindow;

public class Step_66 extends GuideWindow {
    private PlayerPosInfoWindow popup;

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_05_8);
    }

    @Override
    protected final void onShow() {
        popup = (PlayerPosInfoWindow) controller.getCurPopupUI();
        showHighlight(popup.getFirstItemView(), 0, -230, -15);
    }

    @Override
    protected final void onStepDone() {
        // The item is fetched again here; when getFirstItemView returns null, the click is skipped
        // instead of throwing.
        if (popup.getFirstItemView() != null) {
            popup.getFirstItemView().performClick();
        }
    }
}
