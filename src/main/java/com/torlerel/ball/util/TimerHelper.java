/*
 * Each schedule call puts a fresh java.util.Timer in the field, so cancelTimer stops only the
 * latest one and needs a prior schedule call.
 */
package com.torlerel.ball.util;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerHelper {
	private Timer timer = null;

	public final void cancelTimer() {
		timer.cancel();

	}

	public final void scheduleOnce(TimerTask task, long delay) {
		timer = new Timer();
		timer.schedule(task, delay);
	}

	public final void scheduleRepeating(TimerTask task, long delay, long period) {
		timer = new Timer();
		timer.scheduleAtFixedRate(task, delay, period);
	}
}
