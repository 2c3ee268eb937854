/*
 * Handles a click on the guide target: it ends the current step, clears the container and posts
 * GuideNextTask after getNextDelay to open the following window.
 */
package com.torlerel.ball.ui.window;

import android.view.View;

import com.torlerel.ball.StringIds;
import com.torlerel.ball.util.StringUtils;

final class GuideClickListener implements View.OnClickListener {
	
	final GuideTargetTask parent;
	
	GuideClickListener(GuideTargetTask parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(View v) {
		if (!parent.parent.guide.clickable)
			return;
		
		long diff = System.currentTimeMillis() - parent.parent.guide.shownTime;
		// A click earlier than the minimum interval after shownTime only shows a message; the
		// listener stays attached, so a later click still counts.
		if (diff < GuideWindow.getMinClickInterval()) {
			parent.parent.guide.controller.showText(StringUtils
					.getStringRes(StringIds.clickTooFast));
			return;
		}
		
		parent.parent.guide.dismiss();
		parent.parent.guide.container.removeAllViews();
		parent.parent.guide.onStepDone();

		if (parent.parent.guide.targetView != null) {
			parent.parent.guide.targetView = null;
		}
		Runnable run = new GuideNextTask(this);
		parent.parent.guide.handler.postDelayed(run, parent.parent.guide.getNextDelay());
	}
}
