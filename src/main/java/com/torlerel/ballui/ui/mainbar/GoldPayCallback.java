/*
 * Callback run when the gold purchase confirm dialog is accepted; it prepares a PayOrderTask with
 * the code "001" and starts it.
 */
package com.torlerel.ballui.ui.mainbar;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.task.PayOrderTask;

final class GoldPayCallback implements Callback {

    final ActiButtonBarView bar;

    GoldPayCallback(ActiButtonBarView bar) {
        this.bar = bar;
    }

    @Override
    public final void onCallback() {
        PayOrderTask task = new PayOrderTask();
        task.prepare("001");
        task.start2();
    }

}
