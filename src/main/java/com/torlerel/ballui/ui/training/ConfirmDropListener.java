/*
 * After the user confirms dropping, sends command 853 with index -1 in place of a selected task.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class ConfirmDropListener implements Callback {
	ConfirmDropListener(DailyTaskWindow window) {
		this.window = window;
	}
	final DailyTaskWindow window;
	@Override
	public final void onCallback() {
		(new DailyTaskCommand(window, (short) 853,
				(short) -1)).start2();
	}
}
