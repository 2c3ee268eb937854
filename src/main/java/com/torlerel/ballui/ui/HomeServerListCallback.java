/*
 * Callback that starts LoadCachedListTask with HomeServerLoadCallback as its follow-up, which then
 * makes Home load the server.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.task.LoadCachedListTask;

final class HomeServerListCallback implements Callback {

	final Home home;
	
	HomeServerListCallback(Home home) {
		this.home = home;
	}

	@Override
	public final void onCallback() {
		new LoadCachedListTask(new HomeServerLoadCallback(this)).start2();
	}

}
