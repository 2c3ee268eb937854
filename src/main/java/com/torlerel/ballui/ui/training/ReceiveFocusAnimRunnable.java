/*
 * Starts the shared looping blink animation on the receive-button focus frame when the window's
 * Handler runs it.
 */
package com.torlerel.ballui.ui.training;

final class ReceiveFocusAnimRunnable implements Runnable {
	ReceiveFocusAnimRunnable(DailyTaskWindow window) {
		this.window = window;
	}
	final DailyTaskWindow window;
	@Override
	public final void run() {
		window.receiveFocusEdge
				.startAnimation(window.blinkAnimation);
	}
}
