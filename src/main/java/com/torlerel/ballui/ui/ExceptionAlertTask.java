/*
 * Runnable that opens the game host's exception alert, keeping the UpdateDispatcher it was built
 * with.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;

final class ExceptionAlertTask implements Runnable 
{
	final UpdateDispatcher outer;
	
	ExceptionAlertTask(UpdateDispatcher d) {
		outer = d;
	}

	@Override
	public final void run() {
		GameConfig.getGameHost().openExceptionAlert();
	}
}
