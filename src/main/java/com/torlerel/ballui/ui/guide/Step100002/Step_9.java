/*
 * Highlights the back button with the goback tip and clicks it on completion. Unlike Step_8 of
 * guide 100001, it does not update the map afterwards.
 */
package com.torlerel.ballui.ui.guide.Step100002;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_9 extends GuideWindow {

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
    }
}
