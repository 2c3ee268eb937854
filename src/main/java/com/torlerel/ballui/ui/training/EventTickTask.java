/*
 * Runs on the Timer thread and only posts eventTickTask to the handler, so the view updates run on
 * the handler's thread.
 */
package com.torlerel.ballui.ui.training;

import java.util.TimerTask;

final class EventTickTask extends TimerTask {

	final WorldBossWindow	holder;

	EventTickTask(WorldBossWindow holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		holder.handler.post(holder.eventTickTask);
	}

}
