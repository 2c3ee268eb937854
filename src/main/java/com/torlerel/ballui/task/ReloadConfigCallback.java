/*
 * Package-private callback that keeps the VersionCheckTask it was made for and, when chosen, asks
 * that task's home to load the config.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.image.Callback;

/**
 * The second choice of the below-maximum prompt in VersionCheckTask: carry on with this version
 * and load the config.
 */
final class ReloadConfigCallback implements Callback {
	final VersionCheckTask outer;

	ReloadConfigCallback(VersionCheckTask outer) {
		this.outer = outer;
	}

	@Override
	public final void onCallback() {
		outer.home.loadConfig();
	}
}
