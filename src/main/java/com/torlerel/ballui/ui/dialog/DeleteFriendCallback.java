/*
 * Callback handed to the break-friend confirmation; when invoked it starts a DeleteFriendTask for
 * the dialog's userId as it is at call time, not when the callback was created.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class DeleteFriendCallback implements Callback {

	final FriendInfoDialog dialog;

	DeleteFriendCallback(FriendInfoDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onCallback() {
		new DeleteFriendTask(dialog, dialog.userId).start2();
	}
}
