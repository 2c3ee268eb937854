/*
 * After the user confirms the accept prompt, sends command 853 with the window's currently
 * selected list index.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class ConfirmAcceptListener implements Callback {
	ConfirmAcceptListener(DailyTaskWindow window) {
		this.window = window;
	}
	final DailyTaskWindow window;
	@Override
	public final void onCallback() {
		(new DailyTaskCommand(window, (short) 853,
				window.selectedIndex)).start2();
	}
}
