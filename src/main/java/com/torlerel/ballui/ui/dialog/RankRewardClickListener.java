/*
 * Opens the reward dialog for a RankAlert, creating it on the first click and reusing the same
 * instance, stored on the alert, after that.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;

final class RankRewardClickListener implements OnClickListener {
	final RankAlert rankAlert;

	RankRewardClickListener(RankAlert alert) {
		rankAlert = alert;
	}

	@Override
	public void onClick(View view) {
		if (rankAlert.rewardDialog == null)
			rankAlert.rewardDialog = new RankRewardAlert();
		rankAlert.rewardDialog.showAlert();
	}
}
