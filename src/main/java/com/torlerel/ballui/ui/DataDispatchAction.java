/*
 * Shows a new BigWinnerWindow with the Group passed as the first result argument, so args must be
 * non-empty and start with a Group.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.data.Group;
import com.torlerel.ballui.ui.training.BigWinnerWindow;

final class DataDispatchAction implements ResultCallback {

	DataDispatchAction() {
	}

	@Override
	public final void onResult(Object... args) {
		BigWinnerWindow win = new BigWinnerWindow();
		win.showWithInfo((Group)args[0]);
		return ;
	}
}
