package com.torlerel.ballui.ui.dialog;

import java.util.TimerTask;

/**
 * Reaches the dialog through the scale listener and posts its current frameFlipper on each tick.
 */
final class GainEquipTimerTask extends TimerTask {
    final GainEquipScaleListener owner;

    GainEquipTimerTask(GainEquipScaleListener gainEquipScaleListener) {
        owner = gainEquipScaleListener;
    }

    @Override
    public final void run() {
        // Hand each tick over to the UI thread
        owner.owner.rootView.post(owner.owner.frameFlipper);
    }
}
