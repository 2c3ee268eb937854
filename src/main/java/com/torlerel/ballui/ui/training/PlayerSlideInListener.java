/*
 * When its animation ends, this slides both player rows in from opposite sides to their laid-out
 * positions and chains to the light animation.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.util.AnimListener;

final class PlayerSlideInListener extends AnimListener {
    final PreludeWindow prelude;

    PlayerSlideInListener(PreludeWindow w) {
        prelude = w;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        // The left row starts half a screen width to the left; on a 1080-px screen that is -540
        // px, moving to 0 over 300 ms. The right row mirrors it at +540.
        TranslateAnimation leftSlide = new TranslateAnimation(
                -GameConfig.screenWidth / 2, 0.0F, 0.0F, 0.0F);
        leftSlide.setDuration(300L);
        leftSlide.setFillAfter(false);

        TranslateAnimation rightSlide = new TranslateAnimation(
                GameConfig.screenWidth / 2, 0.0F, 0.0F, 0.0F);
        rightSlide.setDuration(300L);
        rightSlide.setFillAfter(false);
        // Only the right slide carries lightListener, so the light starts when the right row
        // arrives. Both slides last 300 ms, so the rows land together.
        rightSlide.setAnimationListener(prelude.lightListener);

        // The rows are made visible before their animations start, so the slides are seen.
        ViewUtils.showById(prelude.view, R.id.left_players_ly);
        ViewUtils.showById(prelude.view, R.id.right_players_ly);

        prelude.view.findViewById(R.id.left_players_ly).startAnimation(leftSlide);
        prelude.view.findViewById(R.id.right_players_ly).startAnimation(rightSlide);
    }
}
