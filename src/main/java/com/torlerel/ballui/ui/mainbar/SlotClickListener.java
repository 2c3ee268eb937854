/*
 * Shared click handler for formation slots. It reads the Short index that FormatBarView stored as
 * the view's tag and opens PlayerPosInfoWindow on that slot.
 */
package com.torlerel.ballui.ui.mainbar;

import android.view.View;

import com.torlerel.ballui.ui.training.PlayerPosInfoWindow;

final class SlotClickListener implements View.OnClickListener {
    final FormatBarView panel;

    SlotClickListener(FormatBarView formatBarView) {
        this.panel = formatBarView;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be a Short; any other tag throws ClassCastException here.
        short slotIndex = ((Short) v.getTag()).shortValue();
        new PlayerPosInfoWindow().selectPlayer(slotIndex);
    }
}
