/*
 * Each run takes one from cdSeconds and shows it; a run that finds it already zero hides the
 * cooldown panel, makes the boss tappable and cancels cdTimer.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.util.ViewUtils;

final class CdCountdownTask implements Runnable {

	final WorldBossWindow	holder;

	CdCountdownTask(WorldBossWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		if (holder.cdSeconds > 0) {
			holder.cdSeconds--;
			holder.cdTimerText.setText(WorldBossWindow.formatTime(holder.cdSeconds));
		} else {
			ViewUtils.hide(holder.cdContent);
			holder.bossImage.setClickable(true);
			if (holder.cdTimer != null) {
				holder.cdTimer.cancel();
				holder.cdTimer = null;
			}
		}
	}

}
