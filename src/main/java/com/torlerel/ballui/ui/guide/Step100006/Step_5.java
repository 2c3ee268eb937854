/*
 * Highlights the PvP button of the result-preview alert held by MainActivity and clicks it when
 * the step completes.
 */
package com.torlerel.ballui.ui.guide.Step100006;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.GuideWindow;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.dialog.ChallengeResultAlert;

public class Step_5 extends GuideWindow {
	@Override
	protected String getTipText() {
		return "点击";
	}

	private ChallengeResultAlert resultPreview;
	
	@Override
	protected void onShow() {
		// Looked up by the field name resultPreviewAlert; onStepDone reuses this reference, so
		// onShow must run first.
		resultPreview = (ChallengeResultAlert)GameConfig.getPrivateField("resultPreviewAlert", MainActivity.class);
		showHighlight(resultPreview.getPvpButton(), 1, 125, -32);
	}

	@Override
	protected void onStepDone() {
		resultPreview.getPvpButton().performClick();
	}
}
