/*
 * Posted with a delay by loginoutSdk; it stops the daily reset timer, calls destroySdk, finishes
 * the activity and exits the JVM.
 */
package com.torlerel.ballui.activity;

final class LogoutRunnable implements Runnable {
	final MainActivity activity;

	LogoutRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.dailyResetStopTimer();
		activity.destroySdk();
		activity.finish();
		System.exit(0);
	}
}
