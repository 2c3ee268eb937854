/*
 * Runnable that asks the game host to show the system notice, keeping its UpdateDispatcher.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;

final class SystemNoticeTask implements Runnable{

	final UpdateDispatcher outer;
	
	SystemNoticeTask(UpdateDispatcher d) {
		outer = d;
	}

	@Override
	public final void run() {
		GameConfig.getGameHost().showSystemNotice();
	}

}
