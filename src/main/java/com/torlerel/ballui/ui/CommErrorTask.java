/*
 * Runnable that shows a host alert for a communication decoding error, appending the description
 * of the given ScreenSlots header to the fixed message.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.data.ScreenSlots;

final class CommErrorTask implements Runnable {
	final UpdateDispatcher outer;
	private final ScreenSlots data;
	
	CommErrorTask(UpdateDispatcher d, ScreenSlots data) {
		outer = d;
		this.data = data;
	}

	@Override
	public final void run() {
		GameConfig.getGameHost().alert("通讯解码错误 :"+data.header.describe());
	}
}
