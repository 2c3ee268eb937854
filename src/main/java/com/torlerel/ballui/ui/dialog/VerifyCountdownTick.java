/*
 * Runs one countdown step of BindAccountAlert. Each run shows the progress bar, decrements
 * countdown and shows the seconds left. It then closes the alert if GameConfig.challengeLevel is
 * non-zero and a callback exists, shows the error text if countdown has reached zero, or otherwise
 * refreshes the info and schedules the next tick.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

final class VerifyCountdownTick implements Runnable {
    final BindAccountAlert owner;

    private VerifyCountdownTick(BindAccountAlert bar) {
        owner = bar;
    }

    @Override
    public void run() {
        ViewUtils.showById(owner.alertView, R.id.bar);
        // Post-decrement means that with countdown at 60 the bar gets 60 of totalSeconds, while
        // the text below shows 59s.
        BindAccountAlert.setProgress(owner.alertView, owner.countdown--, owner.totalSeconds);
        ViewUtils.setTextById(owner.alertView, R.id.oreDesc, "" + owner.controller.getResources().getString(R.string.verifi_msg) + "(" + owner.countdown + "s)");
        owner.pendingSeconds = GameConfig.challengeLevel;
        if (owner.pendingSeconds != 0 && owner.callback != null) {
            owner.callback.onCallback();
            owner.dismiss();
            return;
        }
        if (owner.countdown == 0) {
            ViewUtils.hideById(owner.alertView, R.id.bar);
            ViewUtils.setTextById(owner.alertView, R.id.oreDesc, "" + owner.controller.getResources().getString(R.string.verifi_error_msg));
        } else {
            owner.initOreInfo();
            owner.scheduleTick();
        }
    }

    /* synthetic */ VerifyCountdownTick(BindAccountAlert bar, byte b) {
        this(bar);
    }
}
