/*
 * Callback that, once triggered, asks its AccountManageAlert owner to refresh its buttons and
 * keeps no other state.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class AlertCallback implements Callback {
    final AccountManageAlert owner;

    AlertCallback(AccountManageAlert paramAccountManageAlert) {
        super();
        this.owner = paramAccountManageAlert;
    }

    @Override
    public final void onCallback() {
    	owner.refreshButtons();
    }
}
