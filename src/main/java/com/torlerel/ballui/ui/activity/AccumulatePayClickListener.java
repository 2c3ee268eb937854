/*
 * Handles clicks on accumulated-pay rows. When the backpack has room, it reads the row's Short id
 * from the view tag, looks up that config entry's level, and starts a PayRewardTask with both
 * values.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;

import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.BattleStats;
import com.torlerel.ballui.util.PlayerViewHelper;

final class AccumulatePayClickListener implements View.OnClickListener {

	final AccumulatePayPage page;

	AccumulatePayClickListener(AccumulatePayPage page) {
		this.page = page;

	}

	@Override
	public final void onClick(View v) {
		// 检查背包是否已满
		if (PlayerViewHelper.isBackpackFull()) {

		} else {

			short id = ((Short)v.getTag()).shortValue();
			int exp = ConfigRegistry.vipConfig.getById(id).getLevel();
			(new PayRewardTask(page, id, exp)).start2();
		}
	}
}
