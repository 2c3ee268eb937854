/*
 * Handles the "GO" button of an unfinished task row by passing the stored short value to
 * ActionDispatcher.dispatchAction on each click. The constructor's argument always replaces the
 * default of 1.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;

import com.torlerel.ballui.ui.ActionDispatcher;

/**
 * 任务点击事件处理
 *
 *
 */
final class TaskClickListener implements View.OnClickListener {
    /**
     * 任务id
     */
    short taskId = 1;

    final TaskListAdapter outer;

    /**
     * 构建点击事件
     */
    public TaskClickListener(TaskListAdapter taskListAdapter, short action) {
        outer = taskListAdapter;
        this.taskId = action;
    }

    @Override
    public void onClick(View v) {
        ActionDispatcher.dispatchAction(taskId);
    }

}
