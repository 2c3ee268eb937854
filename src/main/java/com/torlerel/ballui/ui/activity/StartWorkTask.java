/*
 * Starts work in the chosen scene and, on finish, moves WorkPage into stage 1. It stores the scene
 * as the level, counts one more session, records the end moment in server seconds, and sets
 * endTime and working so the timer-driven countdown begins.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemIds;
import com.torlerel.ballui.protocol.MessageSender;

/** 开始打工任务 */
final class StartWorkTask extends RequestTask {

    private short sceneId;
    final WorkPage page;

    public StartWorkTask(WorkPage page, short sceneId) {
        super();
        this.page = page;
        this.sceneId = sceneId;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        MessageSender.getInstance().sendIntShort(GameState.client.getRank(), sceneId, this);
    }

    @Override
    protected final void onFinish() {
        page.workState.setLevel(sceneId);
        page.workState.setProgress((short) (page.workState.getProgress() + 1));
        page.workState.setStage((short) 1);
        // The value stored as start time is the finish moment: server seconds plus the duration
        // ItemIds.secondaryItemId. On reopen, WorkPage subtracts the current time from it to
        // recover the remaining seconds.
        page.workState.setStartTime(GameConfig.getServerTime() / 1000L + ItemIds.secondaryItemId);
        page.endTime = ItemIds.secondaryItemId;
        page.working = true;
        page.updateView();
    }

    @Override
    protected final String getTitle() {
        return StringUtils.getStringRes(R.string.start_work_fail);
    }

    @Override
    protected final String getLoadingText() {
        return StringUtils.getStringRes(R.string.start_work_loading);
    }
}
