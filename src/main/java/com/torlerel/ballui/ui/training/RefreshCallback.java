/*
 * Callback that refreshes the training window's stats; the window builds one in its constructor as
 * refreshCallback.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class RefreshCallback implements Callback {

	final TrainingWindow window;

	RefreshCallback(TrainingWindow trainingWindow) {
		window = trainingWindow;
	}

	public final void onCallback() {
		window.refreshStats();
	}
}
