/*
 * An AlertDialog that closes its owning GainEquipDialog when a touch is released anywhere on it.
 */
package com.torlerel.ballui.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;

final class GainEquipDismissDialog extends AlertDialog {
    final GainEquipDialog owner;

    public GainEquipDismissDialog(GainEquipDialog gainEquipDialog, Context context) {
        super(context);
        owner = gainEquipDialog;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Action 1 is ACTION_UP, so the dialog closes on release rather than press. The event
            // is still passed on to the superclass.
            case 1:
                owner.dismiss();
                break;
        }
        return super.onTouchEvent(motionEvent);
    }
}
