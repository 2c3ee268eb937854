/*
 * Text-only step: the reminder goes through addTip while getTipText stays empty, fillScreen is
 * off, and completion triggers no click.
 */
package com.torlerel.ballui.ui.guide.Step100006;

import com.torlerel.ball.ui.window.GuideWindow;

public class Step_7 extends GuideWindow {

	@Override
	protected String getTipText() {
		return "";
	}

	@Override
	protected void onShow() {
		addTip("完成任务会有不少奖励，每天都要做哦。");
	}

	@Override
	protected void onStepDone() {
	}
	
	@Override
	protected boolean fillScreen(){
		return false;
	}

}
