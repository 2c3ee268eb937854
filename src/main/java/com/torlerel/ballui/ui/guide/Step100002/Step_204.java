/*
 * Points at the low star card checkbox with the step_02_204 tip and toggles it through
 * performClick when the step ends. The same view id is used in both places.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_204 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_02_204);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.low_star_card_checkbox), 1, 150,
                -32);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.low_star_card_checkbox).performClick();
    }
}
