/*
 * Starts a RetryLoadTask with argument 0 unless the holder is paused, so queued runs after
 * stopTimers do nothing.
 */
package com.torlerel.ballui.ui.training;

final class AutoAttackRunnable implements Runnable {

	final WorldBossWindow	holder;

	AutoAttackRunnable(WorldBossWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		if (!holder.paused) {
			new RetryLoadTask(holder, (byte) 0).start2();
		}
	}

}
