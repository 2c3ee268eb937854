/*
 * Performs one animation step per timer tick on the UI thread. It advances the card-back frames
 * once and then cycles the star frames, using index fields stored on the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.util.ViewUtils;

final class GainEquipFrameRunnable implements Runnable {
    final GainEquipDialog owner;

    GainEquipFrameRunnable(GainEquipDialog gainEquipDialog) {
        owner = gainEquipDialog;
    }

    @Override
    public final void run() {
        // Play the card-back frames once, then loop the star frames
        if (owner.backFrameIndex < owner.backFrames.length) {
            ViewUtils.setBackgroundValue(owner.backImage, Integer.valueOf(owner.backFrames[owner.backFrameIndex]));
            owner.backFrameIndex++;
            return;
        }
        // Every star tick repeats these visibility calls; once the back frames are exhausted, the
        // back image stays hidden.
        ViewUtils.makeInvisible(owner.backImage);
        ViewUtils.show(owner.starImage);
        if (owner.starFrameIndex < owner.starFrames.length) {
            ViewUtils.setBackgroundValue(owner.starImage, Integer.valueOf(owner.starFrames[owner.starFrameIndex]));
        }
        // Example: ticks 1 to 8 show back frames 0 to 7. Tick 9 shows star 0, and tick 16 shows
        // star 7 and wraps the index to 0.
        owner.starFrameIndex++;
        if (owner.starFrameIndex == owner.starFrames.length) {
            owner.starFrameIndex = 0;
        }
    }
}
