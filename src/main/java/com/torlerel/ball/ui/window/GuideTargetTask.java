/*
 * Attaches the listener that ends the step to targetView, and falls back to the whole container
 * when no target was set.
 */
package com.torlerel.ball.ui.window;

import android.view.View;

final class GuideTargetTask implements Runnable {
	
	final GuideShowTask parent;
	GuideTargetTask(GuideShowTask parent) {
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		if (parent.guide.targetView == null) {
			parent.guide.targetView = parent.guide.container;
		}
		// 设置点击事件
		View iconView = parent.guide.targetView;
		iconView.setOnClickListener(new GuideClickListener(this));
	}
}
