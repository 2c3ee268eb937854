/*
 * Highlights the back button with the goback tip. On completion it clicks that button first and
 * then has the controller update the map.
 */
package com.torlerel.ballui.ui.guide.Step100001;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_8 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return resStr(R.string.goback);
    }

    @Override
    protected final void onShow() {
        showHighlight(controller.findViewById(R.id.btnBack), 0, -230, -10);
    }

    @Override
    protected final void onStepDone() {
        controller.findViewById(R.id.btnBack).performClick();
        controller.updateMap();
    }
}
