/*
 * Runnable that asks the game host to refresh the task list when run.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;

final class TaskListTask implements Runnable {
	final UpdateDispatcher outer;
	
	TaskListTask(UpdateDispatcher d) {
		outer = d;
	}
	
	@Override
	public final void run() {
		GameConfig.getGameHost().updateTaskList();
	}
}
