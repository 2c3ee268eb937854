/*
 * When the preceding animation ends, this makes the light image visible. It then posts
 * LightSpinTask to a new Handler, so the spin starts in a later message rather than inside this
 * callback.
 */
package com.torlerel.ballui.ui.training;

import android.os.Handler;
import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.util.AnimListener;

final class LightAnimListener extends AnimListener {
    final PreludeWindow prelude;

    LightAnimListener(PreludeWindow w) {
        prelude = w;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        ViewUtils.showById(prelude.view, R.id.light_img);
        new Handler().post(new LightSpinTask(this));
    }
}
