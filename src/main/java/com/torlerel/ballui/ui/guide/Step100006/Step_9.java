/*
 * Text-only step: a longer message goes through addTip, getTipText is empty, fillScreen is off and
 * completion does nothing.
 */
package com.torlerel.ballui.ui.guide.Step100006;

import com.torlerel.ball.ui.window.GuideWindow;

public class Step_9 extends GuideWindow {
	@Override
	protected String getTipText() {
		return "";
	}

	@Override
	protected void onShow() {
		addTip("为了取得世界冠军，球队必须不断提升实力。副本、偶遇、竞技场、挑战、挖角等都是必点内容哦~");
	}

	@Override
	protected void onStepDone() {
	}
	
	@Override
	protected boolean fillScreen(){
		return false;
	}

}
