/*
 * Runs once logout completes; it stops the daily reset timer, calls destroySdk, finishes the
 * activity, then kills its own process and exits the JVM.
 */
package com.torlerel.ballui.activity;

import android.util.Log;

import com.torlerel.ball.image.Callback;

final class GameOutCallback implements Callback {
	final ExitConfirmListener parent;

	GameOutCallback(ExitConfirmListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onCallback() {
		Log.e("out", "GameOut");
		this.parent.activity.dailyResetStopTimer();
		this.parent.activity.destroySdk();
		this.parent.activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
}
