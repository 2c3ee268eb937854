/*
 * A background thread that posts a cooldown tick to the window's handler about once a second until
 * a tick sets canSend back to true.
 */
package com.torlerel.ballui.ui.dialog;

final class SendCooldownThread extends Thread {

	final FriendListWindow window;
	
	SendCooldownThread(FriendListWindow window) {
		this.window = window;
	}
	
	public final void run() {
		while (!window.canSend) {
			window.handler.post(new CooldownTickTask(this));
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
}
