/*
 * When the light spin ends, this passes both squads, the match record and the mode to the fighting
 * window's setupMatch. It then posts DismissTask to close the prelude dialog 50 ms later.
 */
package com.torlerel.ballui.ui.training;

import android.os.Handler;
import android.view.animation.Animation;

import com.torlerel.ballui.util.AnimListener;

final class PreludeSlideOutListener extends AnimListener {
    final PreludeWindow prelude;

    PreludeSlideOutListener(PreludeWindow w) {
        prelude = w;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        ((FightingWindow) prelude.controller.getFightingWindow())
                .setupMatch(prelude.leftTeam, prelude.rightTeam, prelude.matchInfo, prelude.mode);
        new Handler().postDelayed(new DismissTask(this), 50L);
    }
}
