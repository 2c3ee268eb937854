/*
 * When invoked, this creates a GoldExchangePanel with argument 1 and the tab window's panel
 * listener, and stores it in leftPanel. It then adds the panel's root view to contentLayer,
 * filling the parent, and refreshes the panel's list.
 */
package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.activity.GoldExchangePanel;

final class ShowBattleViewCallback implements Callback {
    final TabMainWindow panel;

    ShowBattleViewCallback(TabMainWindow p) {
        panel = p;
    }

    @Override
    public final void onCallback() {
        panel.leftPanel = new GoldExchangePanel(1, panel.panelListener);
        panel.contentLayer.addView(panel.leftPanel.getRootView(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        panel.leftPanel.refreshList();
    }
}
