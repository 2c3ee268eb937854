/*
 * Guide step over the rank match popup. onShow stores the current popup as a RankMatchWindow and
 * highlights its challenge view, and onStepDone clicks that same view. The cast throws if a
 * different popup is current.
 */
package com.torlerel.ballui.ui.guide.Step100005;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.training.RankMatchWindow;

public class Step_14 extends GuideWindow {
    RankMatchWindow popup;

    @Override
    protected final String getTipText() {
        return resStr(R.string.step_05_14);
    }

    @Override
    protected final void onShow() {
        popup = (RankMatchWindow) controller.getCurPopupUI();
        // View.post queues the highlight to run on the UI thread after work already queued there,
        // so the challenge view is read later rather than during onShow itself.
        container.post(new Runnable() {
            @Override
            public void run() {
                showHighlight(popup.getChallengeView(), 0, -480, -25);
            }
        });
    }

    @Override
    protected final void onStepDone() {
        popup.getChallengeView().performClick();
    }
}
