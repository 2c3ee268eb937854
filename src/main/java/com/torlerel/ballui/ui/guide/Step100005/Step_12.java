/*
 * Text-only guide step that resets a global debug setting and then adds the step_05_12 tip when
 * shown. getTipText is empty, completion does nothing, and fillScreen returns false.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_12 extends GuideWindow {

    @Override
    protected final String getTipText() {
        return "";
    }

    @Override
    protected final void onShow() {
        // GameConfig.debugLevel is a static field, so setting it to 0 affects every reader of
        // GameConfig from this point on, not only this window.
        GameConfig.debugLevel = 0;
        addTip(resStr(R.string.step_05_12));
    }

    @Override
    protected final void onStepDone() {

    }

    @Override
    protected boolean fillScreen() {
        return false;
    }

}
