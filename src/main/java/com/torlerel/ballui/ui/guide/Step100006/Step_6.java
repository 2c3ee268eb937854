/*
 * Guide step that highlights the btnBack view under the tip 点击返回 and performs its click when the
 * step completes.
 */
package com.torlerel.ballui.ui.guide.Step100006;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_6 extends GuideWindow {

	@Override
	protected String getTipText() {
		return "点击返回";
	}

	@Override
	protected void onShow() {
		showHighlight(controller.findViewById(R.id.btnBack),0,-170,-16);
	}

	@Override
	protected void onStepDone() {
		controller.findViewById(R.id.btnBack).performClick();
	}

}
