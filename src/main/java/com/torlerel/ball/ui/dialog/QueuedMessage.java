/*
 * Holds the arguments of one pending showText call until MessageQueueDialog shows it after the
 * current message closes.
 */
package com.torlerel.ball.ui.dialog;

import com.torlerel.ball.image.Callback;

final class QueuedMessage {
	final MessageQueueDialog owner;
	String text;
	Boolean cancelable;
	Callback callback;

	public QueuedMessage(MessageQueueDialog owner, String text,
			Boolean cancelable, Callback callback) {
		this.owner = owner;
		this.text = text;
		this.cancelable = cancelable;
		this.callback = callback;
	}
}
