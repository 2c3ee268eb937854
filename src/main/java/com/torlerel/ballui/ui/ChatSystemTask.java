/*
 * Runnable that has the game host refresh the chat system view, holding the UpdateDispatcher
 * passed in.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;

final class ChatSystemTask implements Runnable {
	final UpdateDispatcher outer;

	ChatSystemTask(UpdateDispatcher d) {
		outer = d;
	}
	
	@Override
	public final void run() {
		GameConfig.getGameHost().updateChatSystem();
	}

}
