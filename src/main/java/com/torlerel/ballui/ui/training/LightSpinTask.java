/*
 * Grows the prelude's light image from nothing to eight times its size while spinning it once,
 * both around its centre. The end of the rotation hands control to the prelude's finishListener.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.torlerel.ballui.R;

final class LightSpinTask implements Runnable {
    final LightAnimListener listener;

    LightSpinTask(LightAnimListener l) {
        listener = l;
    }

    @Override
    public final void run() {
        AnimationSet animSet = new AnimationSet(true);
        // The image scales from 0 to 8 on both axes over 300 ms, with the pivot at 0.5 of the
        // view's own width and height.
        Animation scaleAnim = new ScaleAnimation(0.0F, 8.0F, 0.0F, 8.0F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        Animation rotateAnim = new RotateAnimation(0.0F, 360.0F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnim.setDuration(300L);
        // The rotation ends 20 ms before the scale. Its end, not the set's, triggers
        // finishListener, which sets up the match and dismisses the prelude.
        rotateAnim.setDuration(280L);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(rotateAnim);
        rotateAnim.setAnimationListener(listener.prelude.finishListener);
        listener.prelude.view.findViewById(R.id.light_img).startAnimation(animSet);
    }
}
