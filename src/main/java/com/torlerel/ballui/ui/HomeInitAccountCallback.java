/*
 * Last link of the prelude chain: it reaches Home through two outer callbacks and calls
 * initAccount on it.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.image.Callback;

final class HomeInitAccountCallback implements Callback {
	final HomePreludeConfirmCallback outer;
	
	HomeInitAccountCallback(HomePreludeConfirmCallback c) {
		outer = c;
	}

	@Override
	public final void onCallback() {
		outer.outer.home.initAccount();
	}
}
