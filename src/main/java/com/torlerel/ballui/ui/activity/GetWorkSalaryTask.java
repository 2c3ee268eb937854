/*
 * Asks the server for the salary of a finished work session, keyed by the client's rank value. On
 * finish it calls WorkPage.onWorkDone, which clears the countdown, shows the gold earned and
 * returns the stage to idle. The flow matches CompleteWorkTask, but a different message is sent.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

/** 完成打工任务 */
final class GetWorkSalaryTask extends RequestTask {

    final WorkPage page;

    GetWorkSalaryTask(WorkPage page) {
        super();
        this.page = page;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        MessageSender.getInstance().sendInt933(GameState.client.getRank(), this);
    }

    @Override
    protected final void onFinish() {
        page.onWorkDone();
    }

    @Override
    protected final String getTitle() {
        return StringUtils.getStringRes(R.string.get_work_salary_fail);
    }

    @Override
    protected final String getLoadingText() {
        return StringUtils.getStringRes(R.string.get_work_salary_loading);
    }
}
