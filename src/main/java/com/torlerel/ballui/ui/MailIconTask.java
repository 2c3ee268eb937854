/*
 * Runnable that stores the TitledEntries from the ScreenSlots prompt as the mail title in
 * ConfigRegistry, then has the game host refresh the mail icon.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.ScreenSlots;
import com.torlerel.ballui.data.TitledEntries;

final class MailIconTask implements Runnable {
	final UpdateDispatcher outer;
	private final ScreenSlots data;
	
	MailIconTask(UpdateDispatcher d, ScreenSlots data) {
		outer = d;
		this.data = data;
	}

	@Override
	public final void run() {
		// The prompt value must be a TitledEntries, or the cast throws.
		ConfigRegistry.setMailTitle((TitledEntries)data.prompt.getValue());
		GameConfig.getGameHost().updateMailIcon();
	}
}
