/*
 * Posted by PoachingSearchTask after a search; it re-enables the window's refresh button once
 * reenableDelay ms have passed.
 */
package com.torlerel.ballui.ui.training;

final class ReenablePoachRunnable implements Runnable {
	final PoachingSearchTask owner;

	ReenablePoachRunnable(PoachingSearchTask paramPoachingSearchTask) {
		this.owner = paramPoachingSearchTask;
	}

	public final void run() {
		this.owner.owner.refreshButton.setEnabled(true);
	}
}
