/*
 * Callback bound to a TabMainWindow; when fired it works directly on that window's luckyPanel,
 * panelListener and contentLayer fields.
 */
package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.activity.CollectRewardWindow;

/**
 * Each call builds a new reward panel that fills contentLayer and shows it.
 */
final class LeagueLoadCallback
    implements Callback
{

    final TabMainWindow owner;

    LeagueLoadCallback(TabMainWindow tabmainwindow)
    {
        owner = tabmainwindow;
    }

    @Override
    public final void onCallback()
    {
        // The new panel overwrites luckyPanel, and no earlier panel is removed from contentLayer
        // here.
        owner.luckyPanel = new CollectRewardWindow(owner.panelListener);
        TabMainWindow tabmainwindow = owner;
        tabmainwindow.contentLayer.addView(owner.luckyPanel.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        owner.luckyPanel.show();
    }
}
