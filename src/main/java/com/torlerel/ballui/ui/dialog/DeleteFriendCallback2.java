/*
 * Used as the delete dialog's confirm action; it starts a delete task for whichever friend is
 * selected when confirmation happens.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class DeleteFriendCallback2 implements Callback {

	final FriendListWindow window;
	
	DeleteFriendCallback2(FriendListWindow window) {
		this.window = window;
	}

	@Override
	public final void onCallback() {
		new DeleteFriendTask2(window, window.selectedFriend.getId()).start2();
	}

}
