/*
 * Follow-up for LoadCachedListTask that calls loadServer on the Home reached through
 * HomeServerListCallback.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

final class HomeServerLoadCallback implements Callback {

	final HomeServerListCallback outer;
	
	HomeServerLoadCallback(HomeServerListCallback c) {
		outer = c;
	}

	@Override
	public final void onCallback() {
		outer.home.loadServer();
	}
}
