/*
 * Runs through the chat dialog's handler once per second, counting the send cooldown down and
 * re-enabling sending when the count drops below zero. Starting from 5, the ticks leave 4, 3, 2, 1
 * and 0 with the button disabled, and the sixth tick reaches -1 and re-enables it.
 */
package com.torlerel.ballui.ui.dialog;

final class ChatCooldownTick implements Runnable {

	final ChatCooldownThread poller;

	ChatCooldownTick(ChatCooldownThread poller) {
		this.poller = poller;
	}

	@Override
	public final void run() {
		poller.chatDialog.sendButton.setEnabled(false);
		poller.chatDialog.countdown--;
		if (poller.chatDialog.countdown < 0) {
			poller.chatDialog.canSend = true;
			poller.chatDialog.sendButton.setEnabled(true);
		}
	}
}
