/*
 * Shows the step_01_1 tip for guide 100001, with XXX replaced by the player's nickname. The step
 * has no delay, does not fill the screen and does nothing when it ends.
 */
package com.torlerel.ballui.ui.guide.Step100001;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

public class Step_1 extends GuideWindow {
    @Override
    protected final String getTipText() {
        return "";
    }

    @Override
    protected final void onShow() {
        // The tip is added here, which is why getTipText returns an empty string.
        addTip(resStr(R.string.step_01_1).replace("XXX", GameState.client.getNickname()));
    }

    @Override
    protected final long getDelay() {
        return 0L;
    }

    @Override
    protected final void onStepDone() {
    }

    @Override
    protected boolean fillScreen() {
        return false;
    }
}
