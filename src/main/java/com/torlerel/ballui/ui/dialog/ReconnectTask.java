/*
 * Request task behind ExceptionAlert's reconnect. It sends a reset request and dismisses the
 * dialog on success. On failure it either hands over to a ReloginTask or reports through the base
 * class, and it dismisses the dialog in every case. retryCount decides which texts are shown and
 * whether doRequest sends anything.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.PrefsUtil;
import com.torlerel.ballui.protocol.MessageSender;

final class ReconnectTask extends RequestTask {
    final ExceptionAlert owner;
    int retryCount = 0;

    ReconnectTask(ExceptionAlert paramExceptionAlert) {
        super();
        this.owner = paramExceptionAlert;
    }

    // Codes 601 and 602 fall back to a full login with the saved account.
    @Override
    protected final void reportError(ServiceException paramServiceException) {
        if (paramServiceException.getCode() == 601 || paramServiceException.getCode() == 602) {
            // The saved account and password are read from preferences at the moment of failure.
            new ReloginTask(owner, PrefsUtil.getString("torlerel_basketball_account"), PrefsUtil.getString("torlerel_basketball_password"))
                .start2();
        } else if (paramServiceException.getCode() == 51) {
            super.reportError(paramServiceException);
        } else {
            // Every code except 51 resets retryCount to zero before reporting; code 51 reports
            // with the count left as it was.
            this.retryCount = 0;
            super.reportError(paramServiceException);
        }
        owner.dismiss();
    }

    @Override
    protected final void doRequest() throws ServiceException {
        // Only a zero count sends the reset request; with any other count doRequest sends nothing.
        if (this.retryCount == 0) {
            MessageSender.getInstance().resetAndSendEmpty(this);
        }
    }

    @Override
    protected final void onFinish() {
        this.retryCount = 0;
        owner.dismiss();
    }

    @Override
    protected final String getTitle() {
        // A zero count selects the first title and any other count the second; getLoadingText
        // below follows the same rule.
        return this.retryCount == 0 ? "\u91cd\u8fde\u5931\u8d25" : "\u767b\u5165\u5931\u8d25";
    }

    @Override
    protected final String getLoadingText() {
        return this.retryCount == 0 ? "\u6b63\u5728\u91cd\u8fde\u4e2d..." : "\u767b\u5165\u4e2d...";
    }
}
