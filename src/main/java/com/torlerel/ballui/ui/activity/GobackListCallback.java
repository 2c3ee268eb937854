/*
 * Result handler for the goback package request. It clears a few flag bits on the client, shows
 * the returned cards in a gift dialog, refreshes the list and notifies the view's listener if one
 * is set.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.List;

final class GobackListCallback implements ResultCallback {
    final GobackRewardView owner;

    GobackListCallback(GobackRewardView view) {
        owner = view;
    }

    @Override
    public final void onResult(Object... args) {
        // Masking with -15 (binary ...11110001) clears the bits worth 2, 4 and 8 and keeps every
        // other bit.
        GameState.client.setLastRefreshTime(GameState.client.getLastRefreshTime() & -15);
        // args[0] must be the List of cards delivered by ByteTypeLoadTask.
        new GiftAlertDialog().showCards((List) args[0], "", null);
        owner.adapter.notifyDataSetChanged();
        if (owner.listener != null) {
            owner.listener.onCallback();
        }
    }
}
