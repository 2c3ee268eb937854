/*
 * Guide step that highlights the barChal view under the tip 点击赏金战 and clicks it on completion,
 * looking the view up afresh each time.
 */
package com.torlerel.ballui.ui.guide.Step100006;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.R;

public class Step_3 extends GuideWindow {

	@Override
	protected String getTipText() {
		return "点击赏金战";
	}

	@Override
	protected void onShow() {
		showHighlight(controller.findViewById(R.id.barChal),1,190,-10);
	}

	@Override
	protected void onStepDone() {
		controller.findViewById(R.id.barChal).performClick();
	}

}
