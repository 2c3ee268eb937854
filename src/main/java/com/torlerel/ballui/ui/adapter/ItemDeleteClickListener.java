/*
 * Handles a delete click on an application row by starting a LoadPageTask with action 0, mode 7
 * and the record's int id; ItemDeleteCallback then updates the cache and the list.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;

import com.torlerel.ballui.data.BonusRecord;
import com.torlerel.ballui.task.LoadPageTask;

final class ItemDeleteClickListener implements View.OnClickListener {

    final LeagueApplyAdapter adapter;
    private final BonusRecord item;
    ItemDeleteClickListener(LeagueApplyAdapter adapter, BonusRecord item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        new LoadPageTask((short) 0, (short) 7, (int)this.item.getId(), new ItemDeleteCallback(this,item)).start2();
    }
}
