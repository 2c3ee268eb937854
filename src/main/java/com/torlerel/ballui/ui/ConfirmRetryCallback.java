/*
 * Confirm-dialog callback that retries the failed LoadDataTask by calling start2 on it again.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

final class ConfirmRetryCallback implements Callback {

	final LoadDataFailedRunnable outer;
	
	ConfirmRetryCallback(LoadDataFailedRunnable c) {
		outer = c;
	}
	
	@Override
	public final void onCallback() {
		outer.outer.start2();
	}
}
