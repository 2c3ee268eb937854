/*
 * Asks the server to end the current work early, using the client's rank value as the key. When
 * the request finishes, control goes back to WorkPage.onWorkDone, which resets the stage and plays
 * the gold animation. The failure title and loading text come from string resources.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ball.util.StringUtils;

/** 提前结束打工任务 */
final class CompleteWorkTask extends RequestTask {

    final WorkPage page;

    CompleteWorkTask(WorkPage page) {
        super();
        this.page = page;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        MessageSender.getInstance().sendRemove(GameState.client.getRank(), this);
    }

    @Override
    protected final void onFinish() {
        page.onWorkDone();
    }

    @Override
    protected final String getTitle() {
        return StringUtils.getStringRes(R.string.complete_work_fail);
    }

    @Override
    protected final String getLoadingText() {
        return StringUtils.getStringRes(R.string.complete_work_loading);
    }
}
