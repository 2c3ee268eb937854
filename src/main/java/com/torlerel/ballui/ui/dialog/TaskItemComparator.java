/*
 * Orders missions by completed flag, highest first. For flags 0 and 1, compare returns 1 − 0 = 1,
 * so the flag-0 mission sorts after the flag-1 mission.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.Comparator;

import com.torlerel.ballui.data.Mission;

final class TaskItemComparator implements Comparator {
	final TaskListAlert taskListAlert;

	TaskItemComparator(TaskListAlert taskListAlert) {
		this.taskListAlert = taskListAlert;
	}

	@Override
	public final int compare(Object item1, Object item2) {
		Mission taskItem1 = (Mission) item1;
		Mission taskItem2 = (Mission) item2;
		return taskItem2.getCompletedFlag() - taskItem1.getCompletedFlag();
	}
}
