/*
 * Text-only step: the message goes through addTip instead of the empty getTipText, fillScreen is
 * off, and completion clicks nothing.
 */
package com.torlerel.ballui.ui.guide.Step100006;

import com.torlerel.ball.ui.window.GuideWindow;

public class Step_2 extends GuideWindow {

	@Override
	protected String getTipText() {
		return "";
	}

	@Override
	protected void onShow() {
		addTip("球队实力已经得到了极大提升，和其他玩家较量一下吧竞技场结束后");
	}

	@Override
	protected void onStepDone() {
	}
	
	@Override
	protected boolean fillScreen(){
		return false;
	}

}
