/*
 * Consumes every key event on the prelude dialog, back included, by returning true, so keys cannot
 * close it while the intro plays.
 */
package com.torlerel.ballui.ui.training;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class PreludeKeyListener implements DialogInterface.OnKeyListener {
    final PreludeWindow prelude;

    PreludeKeyListener(PreludeWindow w) {
        prelude = w;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }
}
