/*
 * Confirm-dialog callback that, once the user accepts, starts a logout task whose completion runs
 * GameOutCallback to shut the game down.
 */
package com.torlerel.ballui.activity;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.task.LogoutTask;

final class ExitConfirmListener implements Callback {
	final MainActivity activity;

	ExitConfirmListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCallback() {
		new LogoutTask(new GameOutCallback(this)).start2();
	}
}
