/*
 * Holds a percent given to setValue and applies it through Home.setPercent when run.
 */
package com.torlerel.ballui.ui;

final class ProgressRunnable implements Runnable {

	final Home home;
	private int percent;
	
	ProgressRunnable(Home home) {
		this.home = home;
	}

	public final void setValue(int i) {
		percent = i;
	}
	
	@Override
	public final void run() {
		home.setPercent(percent);
	}
}
