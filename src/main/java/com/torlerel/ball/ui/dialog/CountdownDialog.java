/*
 * Full-screen busy dialog that shows a message followed by a seconds count that ticks down, with
 * an animated icon. showCountdown sets the count from the server timeout and starts the tick
 * chain. Each CountdownTask run decrements the count and reposts through scheduleTick while
 * running is true. dismiss() stops the animation and clears running, which ends the chain.
 */
package com.torlerel.ball.ui.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.DialogLayoutIds;
import com.torlerel.ball.DialogViewIds;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.ViewUtils;

public final class CountdownDialog extends BaseDialog {
	private static final int LAYOUT = DialogLayoutIds.countdownLayout;
	int countdown;
	String text;
	private ImageView iconView;
	TextView messageView;
	private Runnable tick = new CountdownTask(this, (byte) 0);
	long delayMillis = 0L;
	private boolean running = false;
	private View view = controller.inflate(LAYOUT);

	public CountdownDialog() {
		this.messageView = (TextView) this.view.findViewById(DialogViewIds.textId);
		this.iconView = (ImageView) this.view.findViewById(DialogViewIds.containerId);
	}

	/**
	 * Once the count drops below zero the dialog dismisses itself; dismiss() clears running, so no
	 * further tick is posted.
	 */
	public final void scheduleTick() {
		if (this.countdown < 0) {
			this.dismiss();
		}
		if (this.running) {
			this.messageView.postDelayed(this.tick, this.delayMillis);
		}
	}

	public final void showCountdown(String text) {
		// For example, a serverTimeout of 30000 starts the count at 30.
		this.countdown = GameConfig.getIntProperty("serverTimeout") / 1000;
		this.text = text;
		// Only the displayed copy is shortened: text longer than 12 characters keeps its first 6.
		// Later ticks print the full stored text.
		if (text != null && text.length() > 12) {
			text = text.substring(0, 6);
		}
		ViewUtils.setTextValue(
				messageView,
				new StringBuilder(String.valueOf(text)).append("...")
						.append(this.countdown).toString());
		this.running = true;
		// A zero delay posts the first tick at once; each tick then sets a delay of about one
		// second.
		this.delayMillis = 0L;
		this.scheduleTick();
		// The icon's background must be an AnimationDrawable, or this cast throws.
		Object drawable = this.iconView.getBackground();
		((AnimationDrawable) drawable).start();
		super.show(this.view);
	}


	protected final int closeBt() {
		return 0;
	}
	

	public final void dismiss() {
		Object drawable = this.iconView.getBackground();
		((AnimationDrawable) drawable).stop();
		this.running = false;
		super.dismiss();
	}

	protected final boolean fillScreen() {
		return true;
	}

	protected final boolean isAnim() {
		return false;
	}

	/**
	 * Consumes the back key, so the countdown cannot be closed that way.
	 */
	protected final boolean isKey() {
		return true;
	}
	public final boolean playSound() {
		return false;
	}
}
