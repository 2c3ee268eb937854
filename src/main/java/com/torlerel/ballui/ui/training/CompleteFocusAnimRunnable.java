/*
 * Starts the window's shared looping blink animation on the complete-button focus frame when
 * posted.
 */
package com.torlerel.ballui.ui.training;

final class CompleteFocusAnimRunnable implements Runnable {
	CompleteFocusAnimRunnable(DailyTaskWindow window) {
		// Keeps the window so that run can reach its frame and animation.
		this.window = window;
	}
	final DailyTaskWindow window;
	@Override
	public final void run() {
		window.completeFocusEdge
				.startAnimation(window.blinkAnimation);
	}
}
