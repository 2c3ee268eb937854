/*
 * Highlights and then clicks the challenge button of the popup the controller currently shows.
 */
package com.torlerel.ballui.ui.guide.Step100006;

import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.ui.training.ChallengeWindow;

public class Step_4 extends GuideWindow {

	@Override
	protected String getTipText() {
		return "点击";
	}

	ChallengeWindow popup;
	
	@Override
	protected void onShow() {
		popup = (ChallengeWindow)controller.getCurPopupUI();
		// Posting defers the highlight until after work already queued on the view, such as a
		// pending layout.
		container.post(new Runnable() {
			
			@Override
			public void run() {
				showHighlight(popup.getChallengeButton(),1,100,-32);
			}
		});
	}

	@Override
	protected void onStepDone() {
		popup.getChallengeButton().performClick();
	}

}
