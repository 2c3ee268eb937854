/*
 * Cancelling the dialog's progress view makes the same b.a() call that the dialog's close path a()
 * makes.
 */
package com.weibo.sdk.android;

import android.content.DialogInterface;

final class g implements DialogInterface.OnCancelListener {
    final e a;

    g(e dialog) {
        this.a = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.a.b.a();
    }
}
