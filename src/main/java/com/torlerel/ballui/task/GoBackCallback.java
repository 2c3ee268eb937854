/*
 * A Callback that tells the game host to go back; VersionCheckTask passes it as the second action
 * of its minimum-version confirm dialog.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;

final class GoBackCallback implements Callback {
	final VersionCheckTask outer;

	GoBackCallback(VersionCheckTask outer) {
		this.outer = outer;
	}

	@Override
	public final void onCallback() {
		GameConfig.getGameHost().goBack();
	}
}
