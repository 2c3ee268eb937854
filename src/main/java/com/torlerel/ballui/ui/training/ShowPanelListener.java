/*
 * Callback that creates a new LaborPanel and adds its root view to the tab window's content layer,
 * filling it in both directions; each call adds another panel.
 */
package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.activity.LaborPanel;

final class ShowPanelListener implements Callback {
	ShowPanelListener(TabMainWindow window) {
		this.owner = window;
	}

	final TabMainWindow owner;

	@Override
	public final void onCallback() {
		LaborPanel mainPanel = new LaborPanel();
		this.owner.contentLayer.addView(mainPanel.getRootView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
