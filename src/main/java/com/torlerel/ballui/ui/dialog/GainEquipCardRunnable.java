/*
 * Posted by GainEquipDialog to run partway through the rotate-in. It shows the card content and
 * starts the scale-up, and that animation's end listener starts the frame flipping.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.util.ViewUtils;

final class GainEquipCardRunnable implements Runnable {
    final GainEquipDialog owner;

    GainEquipCardRunnable(GainEquipDialog gainEquipDialog) {
        owner = gainEquipDialog;
    }

    @Override
    public final void run() {
        ViewUtils.show(owner.cardContent);
        owner.cardContent.startAnimation(owner.scaleAnim);
    }
}
