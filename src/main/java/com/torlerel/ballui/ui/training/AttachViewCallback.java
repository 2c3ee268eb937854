/*
 * When invoked, builds a GoldExchangePanel from the number 4 and the owning TabMainWindow's panel
 * listener, stores it as the window's rightPanel, adds its root view to the window's content layer
 * so it fills the parent, then refreshes the panel's list.
 */
package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.activity.GoldExchangePanel;

 final class AttachViewCallback implements Callback {
  final TabMainWindow owner;

  AttachViewCallback(TabMainWindow window) {
    this.owner = window;
  }

  @Override
  public final void onCallback() {
    this.owner.rightPanel = new GoldExchangePanel(
		4, this.owner.panelListener);

    this.owner.contentLayer.addView(
		this.owner.rightPanel.getRootView(),
		new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    this.owner.rightPanel.refreshList();
  }
}
