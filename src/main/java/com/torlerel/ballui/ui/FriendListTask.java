/*
 * Runnable that asks the game host to refresh the friend list window when run.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;

final class FriendListTask implements Runnable {
	final UpdateDispatcher outer;
	
	FriendListTask(UpdateDispatcher d) {
		outer = d;
	}

	@Override
	public final void run() {
		GameConfig.getGameHost().updateFriendListWindow();
	}
}
