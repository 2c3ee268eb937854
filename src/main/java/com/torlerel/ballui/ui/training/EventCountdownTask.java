/*
 * Each run takes one from eventRemainSeconds and shows the remaining event time; at zero or below
 * it pauses attacks, cancels eventTimer and calls endEvent.
 */
package com.torlerel.ballui.ui.training;

final class EventCountdownTask implements Runnable {

	final WorldBossWindow	holder;

	EventCountdownTask(WorldBossWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		holder.eventRemainSeconds--;
		if (holder.eventRemainSeconds <= 0) {
			holder.paused = true;
			holder.eventTimer.cancel();
			holder.endEvent();
		} else {
			holder.endTimerText.setText("活动剩余时间 "
					+ WorldBossWindow.formatTime(holder.eventRemainSeconds));
		}
	}

}
