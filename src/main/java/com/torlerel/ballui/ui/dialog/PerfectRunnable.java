/*
 * First step of the perfect sequence, posted by finishRound.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

final class PerfectRunnable implements Runnable {
    final MomentDialog owner;

    /**
     * Ctor
     * 
     */
    PerfectRunnable(MomentDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void run() {
        // Scales perfectView to 1.4x around its centre and back, 500 ms each way through one
        // reversed repeat, then lets PerfectAnimListener continue the chain.
        Animation inAnim = new ScaleAnimation(1f, 1.4f, 1f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        inAnim.setDuration(500);
        inAnim.setRepeatCount(1);
        inAnim.setRepeatMode(Animation.REVERSE);
        inAnim.setAnimationListener(new PerfectAnimListener(this));
        owner.perfectView.startAnimation(inAnim);
    }
}
