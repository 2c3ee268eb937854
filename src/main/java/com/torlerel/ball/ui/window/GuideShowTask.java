/*
 * Runs after the delay from showDelayed: it makes the guide visible, sets shownTime for the click
 * interval check, then posts the task that attaches the click listener.
 */
package com.torlerel.ball.ui.window;

import com.torlerel.ball.util.ViewUtils;

/**
 * 引导显示后，延时结束后一个动作，显示引导目标及增加监听
 * 
 */
final class GuideShowTask implements Runnable {
	
	final GuideWindow guide;
	
	GuideShowTask(GuideWindow guide) {
		this.guide = guide;
	}
	
	@Override
	public final void run() {
		ViewUtils.show(guide.container);
		guide.onShow();
		guide.playSound();
		guide.shownTime = System.currentTimeMillis();
		guide.handler.post(new GuideTargetTask(this));
	}
}
