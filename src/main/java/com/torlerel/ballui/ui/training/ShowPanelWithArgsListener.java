/*
 * Result callback that builds an AccumulatePayPanel from its first two arguments, keeps it in the
 * owner's friendPanel field and adds it full size to the tab window's content layer.
 */
package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.ui.activity.AccumulatePayPanel;

final class ShowPanelWithArgsListener implements ResultCallback {
	ShowPanelWithArgsListener(TabMainWindow window) {
		this.owner = window;
	}

	final TabMainWindow owner;

	@Override
	public final void onResult(Object... args) {
		// args must hold at least two Integers. Fewer arguments throw
		// ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
		this.owner.friendPanel = new AccumulatePayPanel(((Integer) args[0]).intValue(),
			((Integer) args[1]).intValue());
		this.owner.contentLayer.addView(this.owner.friendPanel.getContentView(),
			new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
