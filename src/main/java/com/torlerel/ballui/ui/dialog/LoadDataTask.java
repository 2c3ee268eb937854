/*
 * Sends a configuration request for the current client's rank after login. The reply is handled
 * through the callbacks of the sent message, so onFinish is empty.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class LoadDataTask extends RequestTask {
    final LoginAlert controller;

    LoadDataTask(LoginAlert controller) {
        this.controller = controller;
    }

    /**
     * Overridden to do nothing, so a failure of this request produces no report from this task.
     */
    @Override
    protected final void reportError(ServiceException error) {
    }

    @Override
    protected final void doRequest() throws ServiceException {
        MessageSender.getInstance().sendConfig(GameState.client.getRank(), this);
    }

    @Override
    protected final void onFinish() {
    }

    @Override
    protected final String getTitle() {
        // The text comes from the resources of the login alert's controller.
        return this.controller.controller.getResources().getString(R.string.load_data_failed);
    }

    @Override
    protected final String getLoadingText() {
        return this.controller.controller.getResources().getString(R.string.loading_data);
    }
}
