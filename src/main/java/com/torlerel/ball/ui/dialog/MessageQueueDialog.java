/*
 * Message dialog that queues texts arriving while one is shown. showText displays a text at once
 * when nothing is showing and otherwise appends it to the queue. Each close runs doOnDismiss,
 * which shows the oldest queued message, so messages appear one at a time in arrival order. A
 * MessageAlertDialog replaces the base dialog, so releasing a touch dismisses the current message.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.torlerel.ball.DialogLayoutIds;
import com.torlerel.ball.DialogViewIds;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;

import java.util.LinkedList;

public final class MessageQueueDialog extends BaseDialog {
	private static final int LAYOUT_ID = DialogLayoutIds.queueLayout;
	private View view;
	private TextView messageView;
	private LinkedList queue;

	public MessageQueueDialog() {
		this.queue = new LinkedList();
		// Replaces the Dialog built in the BaseDialog constructor, so all later calls act on this
		// one.
		dialog = new MessageAlertDialog(this,  controller.getUIContext());
		
		this.view = GameConfig.getGameHost().inflate(LAYOUT_ID);
		this.messageView = (TextView) this.view
				.findViewById(DialogViewIds.textId);
	}

	private QueuedMessage pollQueued() {
		QueuedMessage message = null;
		// Removal happens under the queue lock; null is returned when the queue is empty.
		synchronized (this.queue) {
			if (this.queue.size() != 0) {
				message = ((QueuedMessage) this.queue.removeFirst());
			}
		}
		return message;
	}
	public final boolean playSound() {
		return false;
	}
	protected final int closeBt() {
		return 0;
	}
	public final void showText(String text) {
		this.showText(text, null, null);
	}

	public final void showText(String text, Boolean cancelable) {
		this.showText(text, cancelable, null);
	}

	public final void showText(String text, Boolean cancelable,
			Callback callback) {
		if (cancelable != null) {
			cancelable.booleanValue();
		}
		if (this.isShow) {
			QueuedMessage message = new QueuedMessage(this, text, cancelable,
					callback);
			LinkedList linkedList = this.queue;
			synchronized (linkedList) {
				this.queue.addLast(message);
			}
		} else {
			this.messageView.setText(text);
			// The cancel listener follows the message shown; a queued one sets its own when shown.
			if (callback == null) {
				dialog.setOnCancelListener(null);
			} else {
				dialog.setOnCancelListener(new CancelCallbackListener(this, callback));
			}
		}
		// While a message is showing, super.show only refreshes startTime, so the queued text
		// waits for the next dismissal.
		this.view.requestLayout();
		super.show(this.view);
	}

	/**
	 * Shows at most one queued message per close; that message's own dismissal pulls the next one.
	 */
	protected final void doOnDismiss() {
		if (this.queue.size() != 0) {
			QueuedMessage message = this.pollQueued();
			this.showText(message.text, message.cancelable, message.callback);
		}
	}
}
