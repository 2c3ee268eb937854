/*
 * Runnable for one init step: it logs that step's tip, runs extra UI setup for steps 0 and 1, and
 * then calls home.init with the next index.
 */
package com.torlerel.ballui.ui;

import android.util.Log;

final class HomeTipRunnable implements Runnable {

	final Home home;
	private final int tipIndex;
	
	HomeTipRunnable(Home home, int tipIndex) {
		this.home = home;
		this.tipIndex = tipIndex;
	}

	@Override
	public final void run() {
		// tipIndex must lie within home.tip, or this lookup throws before any init runs.
		Log.e("home", home.tip[tipIndex]);
		switch(tipIndex) {
		case 0:
			home.main.initUI2();
			break;
		case 1:
			home.main.initUI3();
			break;
		}
		home.init(tipIndex + 1);
	}
}
