/*
 * Advances the fund-raising gold animation by one frame per run, showing goldIcons[animIndex] on
 * lightImage. Once all 36 frames have played, each run hides the image and lets FundRaisingView
 * recompute the button's enabled state.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.util.ViewUtils;

final class GoldAnimTask implements Runnable {
    final FundRaisingView fundRaising;

    GoldAnimTask(FundRaisingView fundRaising) {
        this.fundRaising = fundRaising;
    }

    @Override
    public final void run() {
        if (this.fundRaising.animIndex < this.fundRaising.goldIcons.length) {
            ViewUtils.show(this.fundRaising.lightImage);
            ViewUtils.setBackgroundValue(this.fundRaising.lightImage, Integer.valueOf(this.fundRaising.goldIcons[this.fundRaising.animIndex]));
            this.fundRaising.animIndex = this.fundRaising.animIndex + 1;
            return;
        }
        ViewUtils.hide(this.fundRaising.lightImage);
        this.fundRaising.updateButtonState();
    }
}
