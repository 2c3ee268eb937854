/*
 * Click handler for collect-list rows. It takes the clicked view's tag as a position in the
 * window's items and sends that entry's index in a ReceiveRewardTask.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;

import com.torlerel.ballui.data.Pair;

final class CollectItemClickListener implements View.OnClickListener {
    final CollectRewardWindow owner;

    CollectItemClickListener(CollectRewardWindow window) {
        owner = window;
    }

    @Override
    public final void onClick(View v) {
        // The adapter must tag each clickable view with an Integer row position; a missing or
        // non-Integer tag throws here.
        int position = ((Integer) v.getTag()).intValue();
        Pair item = (Pair) owner.items.get(position);
        new ReceiveRewardTask(owner, item.getIndex()).start2();
    }
}
