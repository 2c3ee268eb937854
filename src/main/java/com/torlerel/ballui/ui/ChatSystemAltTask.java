/*
 * Runnable that has the game host refresh the chat system; its body is the same as ChatSystemTask.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;

final class ChatSystemAltTask implements Runnable {

	final UpdateDispatcher outer;
	
	ChatSystemAltTask(UpdateDispatcher d) {
		outer = d;
	}

	@Override
	public final void run() {
		GameConfig.getGameHost().updateChatSystem();
	}
}
