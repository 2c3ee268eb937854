/*
 * Timer tick that posts a PhysicalCountdownUpdater through nextResumeText, moving the update from
 * the timer thread onto the UI thread.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.TimerTask;

final class PhysicalCountdownTask extends TimerTask{
	final PhysicalNotEnoughAlert owner;

	PhysicalCountdownTask(PhysicalNotEnoughAlert physicalNotEnoughAlert) {
		owner = physicalNotEnoughAlert;
	}

	@Override
	public void run() {
		owner.nextResumeText.post(new PhysicalCountdownUpdater(this));
	}
}
