/*
 * When the card's scale-up ends, starts the repeating frame animation. It shows the back image,
 * resets the back frame index, and schedules a timer task every frameInterval ms.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.util.AnimListener;

final class GainEquipScaleListener extends AnimListener {
    final GainEquipDialog owner;

    GainEquipScaleListener(GainEquipDialog gainEquipDialog) {
        owner = gainEquipDialog;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewUtils.show(owner.backImage);
        owner.backFrameIndex = 0;
        // frameFlipper has to be set before scheduling, because the first tick runs with zero
        // delay and posts it at once.
        owner.frameFlipper = new GainEquipFrameRunnable(owner);
        owner.flipTimer = new GainEquipTimerTask(this);
        owner.timer = new TimerHelper();
        owner.timer.scheduleRepeating(owner.flipTimer, 0, owner.frameInterval);
    }
}
