/*
 * Last step of the perfect sequence: commits the doubled score and moves on to the reward.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.animation.Animation;

import com.torlerel.ballui.util.AnimListener;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;

final class ScoreDoubleListener extends AnimListener {
    final PerfectAnimListener owner;

    /**
     * Ctor
     * 
     */
    ScoreDoubleListener(PerfectAnimListener perfectAnimListener) {
        super();
        owner = perfectAnimListener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Set score to double.
        ViewUtils.setTextValue(owner.owner.owner.extraScoreView,
                StringUtils.buildLeftScoreKey(owner.owner.owner.extraScore * 2));
        // The field is doubled only here, after the text already shows the new value, so
        // RewardRunnable sends the doubled score; e.g. 6 becomes 12.
        owner.owner.owner.extraScore = owner.owner.owner.extraScore * 2;
        owner.owner.owner.scheduleNext();
    }
}
