/*
 * Callback run from the password-change success alert; it dismisses the EditPasswordAlert that
 * owns the finished ChangePasswordTask.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class PasswordUpdatedCallback implements Callback {
    final ChangePasswordTask task;

    PasswordUpdatedCallback(ChangePasswordTask paramChangePasswordTask) {
        super();
        this.task = paramChangePasswordTask;
    }

    @Override
    public final void onCallback() {
        task.owner.dismiss();
    }
}
