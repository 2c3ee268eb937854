/*
 * Last step of the payment-success sequence: when the banner's slide animation ends, it hides
 * payLayout and clears the finished animation from it.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.util.AnimListener;

final class ClearPayAnimationListener extends AnimListener {
    final PayAnimationListener parent;

    ClearPayAnimationListener(PayAnimationListener paramPayAnimationListener) {
        this.parent = paramPayAnimationListener;
    }

    public final void onAnimationEnd(Animation paramAnimation) {
        ViewUtils.hide(this.parent.chargeWindow.payLayout);
        this.parent.chargeWindow.payLayout.clearAnimation();
    }
}
