/*
 * Confirm-dialog callback that returns the home screen to its menu, reaching Home through the
 * failed load task.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

final class ConfirmMenuCallback implements Callback {

	final LoadDataFailedRunnable outer;
	
	ConfirmMenuCallback(LoadDataFailedRunnable c) {
		outer = c;
	}
	
	@Override
	public final void onCallback() {
		outer.outer.home.showMenu();
	}
}
