/*
 * Guide step that highlights the barTask view under the tip 点击任务, then clicks that view when the
 * step is done.
 */
package com.torlerel.ballui.ui.guide.Step100006;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_11 extends GuideWindow {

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
