/*
 * Guide step that highlights the barTask view under the tip 点击任务 and performs its click itself
 * when the step completes.
 */
package com.torlerel.ballui.ui.guide.Step100006;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_10 extends GuideWindow {

	@Override
	protected String getTipText() {
		return "点击任务";
	}

	@Override
	protected void onShow() {
		showHighlight(controller.findViewById(R.id.barTask),0,-170,-18);
	}

	@Override
	protected void onStepDone() {
		controller.findViewById(R.id.barTask).performClick();
	}

}
