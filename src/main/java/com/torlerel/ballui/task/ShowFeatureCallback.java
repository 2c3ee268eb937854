/*
 * Ignores its outer task and, on each call, starts a fresh UpdateChecker's check, so choosing it
 * twice starts two checks.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.background.UpdateChecker;

/**
 * The first choice of both version prompts in VersionCheckTask: fetch the new version.
 */
final class ShowFeatureCallback implements Callback {
	final VersionCheckTask outer;

	ShowFeatureCallback(VersionCheckTask outer) {
		this.outer = outer;
	}

	@Override
	public final void onCallback() {
		new UpdateChecker().checkForUpdate();
	}
}
