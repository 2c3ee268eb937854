/*
 * Handles the claim button of a finished task row. Each click starts a new RewardTask for the
 * stored mission, passing a failure message and a success message from string resources and the
 * callback held by the owning TaskListAdapter.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Mission;
import com.torlerel.ballui.task.RewardTask;

/**
 * 领取奖励点击事件处理
 *
 */
final class ReceiveClickListener implements View.OnClickListener {
    final TaskListAdapter outer;

    /** 任务 */
    Mission mission;

    /** 创建领取奖励点击事件 */
    public ReceiveClickListener(TaskListAdapter taskListAdapter, Mission mission) {
        super();
        outer = taskListAdapter;
        this.mission = mission;
    }

    @Override
    public void onClick(View v) {
        new RewardTask(mission, StringUtils.getStringRes(R.string.get_reward_failed),
              StringUtils.getStringRes(R.string.get_reward), outer.callback).start2();
    }

}
