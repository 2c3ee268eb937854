/*
 * Handles the left row button of LeagueApplyAdapter by starting a LoadPageTask for the record's
 * id, cast to int. The task is given an ItemDismissCallback that holds this listener and the
 * record.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;

import com.torlerel.ballui.data.BonusRecord;
import com.torlerel.ballui.task.LoadPageTask;

final class ApplyClickListener implements View.OnClickListener {
	
	ApplyClickListener(LeagueApplyAdapter ownerAdapter, BonusRecord item) {
		this.ownerAdapter = ownerAdapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		new LoadPageTask((short) 8, (short) 2, (int)item.getId(), new ItemDismissCallback(this, item)).start2();
	}

	final LeagueApplyAdapter ownerAdapter;
	private final BonusRecord item;
}
