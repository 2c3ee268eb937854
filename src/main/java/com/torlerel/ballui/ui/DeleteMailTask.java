/*
 * Runnable that deletes one mail through the game host, using the index carried in the ScreenSlots
 * hint.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.data.ScreenSlots;

final class DeleteMailTask implements Runnable {
	final UpdateDispatcher outer;
	private final ScreenSlots data;
	
	DeleteMailTask(UpdateDispatcher d, ScreenSlots data) {
		outer = d;
		this.data = data;
	}
	
	@Override
	public final void run() {
		// The hint value must be an Integer, or the cast throws.
		int index = ((Integer)data.hint.getValue()).intValue();
		GameConfig.getGameHost().deleteMail(index);
	}

}
