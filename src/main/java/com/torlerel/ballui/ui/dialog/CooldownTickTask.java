/*
 * Runs on the UI thread once per cooldown tick, keeping the send button disabled and decrementing
 * the seconds until sending reopens below zero.
 */
package com.torlerel.ballui.ui.dialog;

final class CooldownTickTask implements Runnable {

	final SendCooldownThread thread;
	
	CooldownTickTask(SendCooldownThread thread) {
		this.thread = thread;
	}
	
	public final void run() {
		thread.window.sendButton.setEnabled(false);
		--thread.window.cooldownSeconds;
		if (thread.window.cooldownSeconds < 0) {
			thread.window.canSend = true;
			thread.window.sendButton.setEnabled(true);
		}
	}
	
}
