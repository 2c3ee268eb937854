/*
 * Tick for CountdownDialog: it decrements the count, shows the text with the remaining seconds,
 * then asks the dialog to repost it for the rest of the second.
 */
package com.torlerel.ball.ui.dialog;

import android.widget.TextView;

import com.torlerel.ball.util.ViewUtils;

final class CountdownTask implements Runnable {
	final CountdownDialog owner;

	private CountdownTask(CountdownDialog countdownDialog) {
		this.owner = countdownDialog;
	}

	CountdownTask(CountdownDialog dialog, byte bl) {
		this(dialog);
	}

	public final void run() {
		this.owner.delayMillis = 1000L;
		long startMillis = System.currentTimeMillis();
		TextView messageView = this.owner.messageView;
		StringBuilder builder = new StringBuilder(String.valueOf(
				this.owner.text)).append("...");
		CountdownDialog dialog = this.owner;
		int remaining = dialog.countdown - 1;
		dialog.countdown = remaining;
		ViewUtils.setTextValue(
				messageView,
				builder.append(remaining).toString());
		long elapsed = System.currentTimeMillis() - startMillis;
		// Subtracting the time spent keeps ticks about a second apart; 3 ms of work gives a 997 ms
		// delay.
		this.owner.delayMillis = 1000L - elapsed;
		this.owner.scheduleTick();
	}
}
