/*
 * Highlights the view returned by the task list alert's loadMore and clicks it when the step
 * completes.
 */
package com.torlerel.ballui.ui.guide.Step100006;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.dialog.TaskListAlert;

//领取任务
public class Step_8 extends GuideWindow {

	@Override
	protected String getTipText() {
		return "点击领取任务";
	}

	private TaskListAlert taskList;
	
	@Override
	protected void onShow() {
		// Found by the field name taskListAlert; onStepDone calls loadMore on it again, so onShow
		// must run first.
		taskList = (TaskListAlert)GameConfig.getPrivateField("taskListAlert", MainActivity.class);
		showHighlight(taskList.loadMore(),0,-220,-30);
	}

	@Override
	protected void onStepDone() {
		taskList.loadMore().performClick();
	}

}
