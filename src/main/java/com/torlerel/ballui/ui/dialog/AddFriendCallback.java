/*
 * Takes the nickname returned by the search dialog and starts an add-friend request, or alerts
 * instead when the shared friend list already holds 200 entries.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ballui.data.GameState;

final class AddFriendCallback implements ResultCallback {

	final FriendListWindow window;
	
	AddFriendCallback(FriendListWindow window) {
		this.window = window;
	}
	
	@Override
	public final void onResult(Object... results) {
		if (GameState.activities.size() < 200) {
			new AddFriendTask2(window, results[0].toString()).start2();
		} else {
			window.controller.alert("好友数量已满，无法再添加！");
		}
	}

}
