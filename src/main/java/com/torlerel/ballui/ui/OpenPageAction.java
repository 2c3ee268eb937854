/*
 * Callback that opens a fresh DailyTaskWindow through doOpen each time it fires.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.ui.training.DailyTaskWindow;

final class OpenPageAction implements Callback {

	OpenPageAction() {
	}

	@Override
	public final void onCallback() {
		new DailyTaskWindow().doOpen();
	}
}
