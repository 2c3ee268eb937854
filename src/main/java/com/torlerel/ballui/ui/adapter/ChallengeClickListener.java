/*
 * Opens the PvP result preview for the BallMetrics tagged on the pressed challenge button, reading
 * the owning ChallengeItem's mode at click time.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.data.BallMetrics;

/**
 * 挑战项中的挑战按钮点击事件
 */
final class ChallengeClickListener
implements View.OnClickListener {
	
	final ChallengeItem item;
	
	ChallengeClickListener(ChallengeItem item) {
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		BallMetrics click = (BallMetrics) v.getTag();
		GameConfig.getGameHost().openPvpResultPreviewAlert(item.mode, click);
	}

}
