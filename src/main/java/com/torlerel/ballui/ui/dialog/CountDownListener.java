/*
 * Steps a MomentDialog's count-down forward, showing one image each time its scale animation ends.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ballui.util.AnimListener;
import com.torlerel.ball.util.ViewUtils;

final class CountDownListener extends AnimListener {
    final MomentDialog owner;

    /**
     * Ctor
     * 
     */
    CountDownListener(MomentDialog dialog) {
        super();
        owner = dialog;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // With three images, startMoment shows index 2 and leaves the count at 2; each end then
        // shows index countDownLeft - 1 and decrements, 2 to 1 to 0, and the end that finds 0
        // posts ReadyRunnable after 500 ms.
        if (owner.countDownLeft == 0) {
            owner.handler.postDelayed(new ReadyRunnable(this), 500);
        } else {
            ViewUtils.setBackgroundValue(owner.countDownView,
                owner.countDownImages[owner.countDownLeft - 1]);
                owner.countDownView.startAnimation(owner.countDownAnim);
            owner.countDownLeft--;
        }
    }
}
