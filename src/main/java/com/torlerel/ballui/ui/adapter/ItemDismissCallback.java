/*
 * When an apply action's task calls back, removes the applicant from the shared cache by its int
 * id and refreshes the owner adapter; the adapter field holds the ApplyClickListener, not an
 * adapter.
 */
package com.torlerel.ballui.ui.adapter;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.BonusRecord;
import com.torlerel.ballui.data.GameState;

final class ItemDismissCallback implements Callback {

    final ApplyClickListener adapter;
    private final BonusRecord item;
    ItemDismissCallback(ApplyClickListener listener, BonusRecord item) {
        this.adapter = listener;
        this.item = item;
    }

    @Override
    public final void onCallback() {
        GameState.cacheManager.removeApplicant((int)item.getId());
        this.adapter.ownerAdapter.notifyDataSetChanged();
    }
}
