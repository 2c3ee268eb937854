/*
 * Runnable that has the game host show the system notice; its body is the same as
 * SystemNoticeTask.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;

final class SystemNoticeAltTask implements Runnable {

	final UpdateDispatcher outer;
	
	SystemNoticeAltTask(UpdateDispatcher d) {
		outer = d;
	}
	
	@Override
	public final void run() {
		GameConfig.getGameHost().showSystemNotice();
	}
}
