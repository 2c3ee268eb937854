/*
 * Callback built around ClaimMonthCardTask that disables the panel's card state and then redraws
 * the cards from that same state.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.image.Callback;

final class ReloadCallback implements Callback {
    final ClaimMonthCardTask owner;

    ReloadCallback(ClaimMonthCardTask task) {
        owner = task;
    }

    @Override
    public final void onCallback() {
        owner.panel.cardState.setEnabled(false);
        owner.panel.refreshCards(owner.panel.cardState);
    }
}
