/*
 * Callback that stops the ExitGameService it was built with as soon as it is invoked.
 */
package com.torlerel.ballui.service;

import com.torlerel.ball.image.Callback;

final class ExitGameCallback implements Callback {
	final ExitGameService	service;

	ExitGameCallback(ExitGameService service) {
		this.service = service;
	}

	@Override
	public final void onCallback() {
		service.stopSelf();
	}

}
