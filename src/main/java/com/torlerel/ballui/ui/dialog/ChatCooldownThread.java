/*
 * Background loop that posts a ChatCooldownTick to the chat dialog's handler once per second until
 * the dialog's canSend flag is true again.
 */
package com.torlerel.ballui.ui.dialog;

final class ChatCooldownThread extends Thread {
	final ChatDialog chatDialog;

	ChatCooldownThread(ChatDialog chatDialog) {
		this.chatDialog = chatDialog;
	}

	@Override
	public final void run() {
		// The loop stops only once a posted tick sets canSend; an interrupt is printed and the
		// loop continues.
		while (!chatDialog.canSend) {
			chatDialog.handler.post(new ChatCooldownTick(this));
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
