/*
 * Callback given to TaskListAdapter: each onCallback reloads the task list and then updates the
 * empty-list view.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class TaskListRefreshCallback implements Callback {
	final TaskListAlert taskListAlert;

	TaskListRefreshCallback(TaskListAlert taskListAlert) {
		this.taskListAlert = taskListAlert;
	}

	@Override
	public final void onCallback() {
		taskListAlert.reload();
		taskListAlert.updateEmptyState();
	}
}
