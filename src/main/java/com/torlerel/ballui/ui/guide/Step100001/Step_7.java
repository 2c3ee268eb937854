/*
 * Reads MainActivity's npcAlert field by name through GameConfig.getPrivateField and highlights
 * its dare button with the step_01_7 tip. When the step ends, it clicks that same button.
 */
package com.torlerel.ballui.ui.guide.Step100001;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.dialog.NpcAlert;

public class Step_7 extends GuideWindow {

    private NpcAlert npcAlert;

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_01_7);
    }

    @Override
    protected final void onShow() {
        // The field is read when the step shows, so it must already be set; onStepDone uses the
        // instance stored here.
        npcAlert = (NpcAlert) GameConfig.getPrivateField("npcAlert",
                MainActivity.class);
        showHighlight(npcAlert.getDareButton(), 1, -176, -4);
    }

    @Override
    protected final void onStepDone() {
        npcAlert.getDareButton().performClick();
    }

}
