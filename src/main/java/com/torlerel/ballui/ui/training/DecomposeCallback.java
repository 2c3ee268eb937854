/*
 * Confirmation callback that runs BackpackWindow.startDecompose on the card already stored in
 * selectedItem.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class DecomposeCallback implements Callback {
	final BackpackWindow owner;

	DecomposeCallback(BackpackWindow backpackWindow) {
		owner = backpackWindow;
	}

	@Override
	public final void onCallback() {
		owner.startDecompose();
	}
}
