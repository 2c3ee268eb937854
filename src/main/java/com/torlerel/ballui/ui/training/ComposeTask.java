/*
 * Background request that composes one fragment row into an item. The constructor captures the row
 * id from whichever tab is shown, doRequest sends that id and fills a RewardItem, and onFinish
 * shows the gained player or equipment and refreshes that tab's grid. It relies on ComposeWindow's
 * selectedTab and adapters, which it reads once at construction and again at finish.
 */
package com.torlerel.ballui.ui.training;

import android.content.Context;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.FragmentComposeRow;
import com.torlerel.ballui.data.GameUnit;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GainEquipDialog;

final class ComposeTask extends RequestTask {

	final ComposeWindow window;
	int itemId;
	RewardItem result;

	/**
	 * index is a position within the selected tab's adapter: tab 0 reads from the player adapter,
	 * and any other value reads from the equipment adapter.
	 */
	public ComposeTask(ComposeWindow window, int index) {
		this.window = window;
		FragmentComposeRow row;
		if (window.selectedTab == 0) {
			row = (FragmentComposeRow) window.playerAdapter.getItem(index);
		} else {
			row = (FragmentComposeRow) window.equipAdapter.getItem(index);
		}
		itemId = row.getId();
	}

	@Override
	protected final void doRequest() throws ServiceException {
		result = new RewardItem();
		MessageSender.getInstance().sendIntRewardItem(itemId, result, this);
	}

	@Override
	protected final void onFinish() {
		GameUnit unit;
		int type = 0;
		// Reward type 1 is looked up in the player table and shown with dialog type 0; every other
		// type is treated as equipment and shown with dialog type 1.
		if (result.getType() == 1) {
			unit = ConfigRegistry.playerTable.getById(result.getId());
		} else {
			unit = ConfigRegistry.equipmentTable.getEquipment(result.getId());
			type = 1;
		}
		((GainEquipDialog) window.controller.getGainPlayerAlert()).showGain(unit, type, null);
		// selectedTab is read again at finish time, so if the user switched tabs in the meantime,
		// the grid that is visible now is the one notified.
		if (window.selectedTab == 0) {
			window.playerAdapter.notifyDataSetChanged();
		} else {
			window.equipAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected final String getTitle() {
		return window.controller.getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		Context context = window.controller.getUIContext();
		return context.getString(R.string.loading_data);
	}

}
