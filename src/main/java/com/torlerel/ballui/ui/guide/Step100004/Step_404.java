/*
 * Guide step that highlights the back button under the goback tip. On completion it clicks the
 * button and then calls updateMap, so the map update runs after the button's click handler has
 * returned.
 */
package com.torlerel.ballui.ui.guide.Step100004;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_404 extends GuideWindow {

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
