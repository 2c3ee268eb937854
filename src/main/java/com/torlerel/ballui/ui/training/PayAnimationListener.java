/*
 * Second step of the payment-success sequence started by ChargeWindow.showSuccessAnim. When the
 * scale animation ends, it hides the success image, shows payLayout with " +amount" and slides it
 * toward the leftIv2 view over 1.5 seconds. It then hands off to ClearPayAnimationListener.
 */
package com.torlerel.ballui.ui.training;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.util.AnimListener;

final class PayAnimationListener extends AnimListener {
    final ChargeWindow chargeWindow;
    private final ImageView pendingView;
    private final int amount;

    PayAnimationListener(ChargeWindow paramChargeWindow, ImageView paramImageView, int paramInt) {
        this.chargeWindow = paramChargeWindow;
        this.pendingView = paramImageView;
        this.amount = paramInt;
    }

    public final void onAnimationEnd(Animation paramAnimation) {
        ViewUtils.makeInvisible(this.pendingView);
        ViewUtils.show(this.chargeWindow.payLayout);
        int[] arrayOfInt = new int[2];

        this.chargeWindow.window.findViewById(R.id.leftIv2).getLocationOnScreen(arrayOfInt);
        // The offset is the target's screen position minus the screen centre; an icon at (100, 40)
        // on an 800×480 screen gives (-300, -200).
        TranslateAnimation localTranslateAnimation = new TranslateAnimation(0.0F, arrayOfInt[0]-GameConfig.screenWidth / 2, 0.0F, arrayOfInt[1]-GameConfig.screenHeight / 2);
        localTranslateAnimation.setDuration(1500L);
        ViewUtils.setTextById(this.chargeWindow.payLayout, R.id.payDiamond, " +" + this.amount);
        this.chargeWindow.payLayout.startAnimation(localTranslateAnimation);
        localTranslateAnimation.setAnimationListener(new ClearPayAnimationListener(this));
    }
}
