/*
 * Each Timer tick posts the window's appearTickTask to its handler, which moves the work off the
 * Timer thread.
 */
package com.torlerel.ballui.ui.training;

import java.util.TimerTask;

final class ClockTickTask extends TimerTask {
	final TimerStarter starter;

	ClockTickTask(TimerStarter timerStarter) {
		starter = timerStarter;
	}

	public final void run() {
		starter.owner.handler.post(starter.owner.appearTickTask);
	}
}
