/*
 * Each run takes one from appearRemainSeconds and shows it formatted; at zero or below, bossState
 * becomes 2, stats refresh, attackTask is posted with pausing lifted, and appearTimer is cancelled
 * and cleared.
 */
package com.torlerel.ballui.ui.training;

final class AppearCountdownTask implements Runnable {

	final WorldBossWindow	holder;

	AppearCountdownTask(WorldBossWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		holder.appearRemainSeconds--;
		if (holder.appearRemainSeconds <= 0) {
			holder.bossState = 2;
			holder.refreshStats();
			holder.handler.post(holder.attackTask);
			holder.paused = false;
			if (holder.appearTimer != null) {
				holder.appearTimer.cancel();
				holder.appearTimer = null;
			}
		} else {
			holder.beginCountDownText.setText(WorldBossWindow.formatTime(holder.appearRemainSeconds));
		}
	}

}
