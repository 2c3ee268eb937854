/*
 * Click handler for each buy button in the recharge list; it reads the Gear stored as the button's
 * tag and passes it to ChargeWindow.buyReqs.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;

import com.torlerel.ballui.data.Gear;

final class BuyClickListener implements View.OnClickListener {
    final ChargeWindow owner;

    BuyClickListener(ChargeWindow paramChargeWindow) {
        this.owner = paramChargeWindow;
    }

    public final void onClick(View arg1) {
        Gear localPayItem = (Gear) arg1.getTag();
        this.owner.buyReqs(localPayItem);
    }
}
