/*
 * Completes a deletion of a league application: it removes the applicant with the record's id,
 * cast to int, from the shared cache and redraws the LeagueApplyAdapter reached through the
 * creating listener.
 */
package com.torlerel.ballui.ui.adapter;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.BonusRecord;
import com.torlerel.ballui.data.GameState;

final class ItemDeleteCallback implements Callback {

    final ItemDeleteClickListener listener;
    private final BonusRecord item;
    ItemDeleteCallback(ItemDeleteClickListener listener, BonusRecord item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onCallback() {
        GameState.cacheManager.removeApplicant((int)item.getId());
        this.listener.adapter.notifyDataSetChanged();
    }
}
