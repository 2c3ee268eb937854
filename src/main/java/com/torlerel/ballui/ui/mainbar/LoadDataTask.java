/*
 * Request task run by CenterView's match button. It sends a page request for the client's current
 * hero slot, passing itself along, and opens PveWindow when it finishes. It supplies the
 * load_data_failed title and the hazard_loding loading text for the RequestTask base class.
 */
package com.torlerel.ballui.ui.mainbar;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.training.PveWindow;

final class LoadDataTask extends RequestTask {
    final CenterView owner;

    LoadDataTask(CenterView centerView) {
        this.owner = centerView;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        MessageSender.getInstance().sendPage(GameState.client.getCurrentHeroSlot(), this);
    }

    @Override
    protected final void onFinish() {
        new PveWindow().doOpen();
    }

    @Override
    protected final String getTitle() {
        return StringUtils.getStringRes(R.string.load_data_failed);
    }

    @Override
    protected final String getLoadingText() {
        return StringUtils.getStringRes(R.string.hazard_loding);
    }
}
