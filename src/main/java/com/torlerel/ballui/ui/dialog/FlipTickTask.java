/*
 * Timer tick that posts the owner's frameTask to its view, so each frame is drawn on the UI
 * thread.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.TimerTask;

final class FlipTickTask extends TimerTask {
	final CardSelectAlert owner;

	FlipTickTask(CardSelectAlert alert) {
		owner = alert;
	}

	// 发牌动画帧率
	@Override
	public final void run() {
		owner.alertView.post(owner.frameTask);
	}
}
