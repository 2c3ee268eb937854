/*
 * Runnable that asks the game host to refresh account information; it keeps the UpdateDispatcher
 * it was built with.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;

final class AccountInfoTask implements Runnable {
	final UpdateDispatcher outer;
	
	AccountInfoTask(UpdateDispatcher d) {
		outer = d;
	}

	@Override
	public final void run() {
		GameConfig.getGameHost().updateAccountInfo();
	}
}
