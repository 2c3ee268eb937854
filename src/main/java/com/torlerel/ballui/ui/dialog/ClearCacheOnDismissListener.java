/*
 * Frees the create-role root view's drawing cache when its dialog is dismissed and drops the
 * alert's reference to that view.
 */
package com.torlerel.ballui.ui.dialog;

import android.content.DialogInterface;

final class ClearCacheOnDismissListener implements android.content.DialogInterface.OnDismissListener {
    final CreateRoleAlert owner;

    ClearCacheOnDismissListener(CreateRoleAlert alert) {
        owner = alert;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        owner.rootView.destroyDrawingCache();
        owner.rootView = null;
    }
}
