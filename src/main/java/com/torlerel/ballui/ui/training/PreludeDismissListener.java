/*
 * When the prelude dialog is dismissed, this destroys the view's drawing cache and sets the
 * prelude's view to null, so the prelude no longer holds its inflated layout.
 */
package com.torlerel.ballui.ui.training;

import android.content.DialogInterface;

final class PreludeDismissListener implements DialogInterface.OnDismissListener {
    final PreludeWindow prelude;

    PreludeDismissListener(PreludeWindow w) {
        prelude = w;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        prelude.view.destroyDrawingCache();
        prelude.view = null;
    }
}
