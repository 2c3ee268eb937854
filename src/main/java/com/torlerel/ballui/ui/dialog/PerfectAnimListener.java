/*
 * Second step of the perfect sequence: once the perfect image has pulsed, shows the doubled score,
 * pulses the score text and hands over to ScoreDoubleListener.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.torlerel.ballui.util.AnimListener;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;

final class PerfectAnimListener extends AnimListener {
    final PerfectRunnable owner;

    /**
     * Ctor
     * 
     */
    PerfectAnimListener(PerfectRunnable perfectRunnable) {
        super();
        owner = perfectRunnable;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Set score to double.
        ViewUtils.setTextValue(owner.owner.extraScoreView,
                StringUtils.buildLeftScoreKey(owner.owner.extraScore * 2));
        // Only the text shows twice the score here; extraScore itself is doubled later in
        // ScoreDoubleListener, e.g. 6 displays as 12 while the field still holds 6. The pulse runs
        // to 1.4x and back, 500 ms each way.
        Animation doubleAnim = new ScaleAnimation(1f, 1.4f, 1f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        doubleAnim.setDuration(500);
        doubleAnim.setRepeatCount(1);
        doubleAnim.setRepeatMode(Animation.REVERSE);
        doubleAnim.setAnimationListener(new ScoreDoubleListener(this));
        owner.owner.extraScoreView.startAnimation(doubleAnim);
    }
}
