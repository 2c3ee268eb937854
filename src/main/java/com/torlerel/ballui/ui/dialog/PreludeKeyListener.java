/*
 * Consumes only the back key while the prelude dialog is showing. Any other key passes to the
 * dialog's default handling.
 */
package com.torlerel.ballui.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class PreludeKeyListener implements DialogInterface.OnKeyListener {
    final GamePreludeDialog owner;

    PreludeKeyListener(GamePreludeDialog gamePreludeDialog) {
        owner = gamePreludeDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Swallow the back key so the prelude cannot be skipped
        if (keyCode == 4) {
            return true;
        }
        // False lets the dialog handle every other key normally.
        return false;
    }
}
