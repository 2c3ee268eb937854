/*
 * Runnable that TopFloatService.clearFloatAnimation posts to the floating image, so the image's
 * blinking animation is stopped on the UI thread.
 */
package com.torlerel.ballui.service;

import com.torlerel.ballui.R;

final class ClearAnimationTask implements Runnable {
	final TopFloatService	service;

	ClearAnimationTask(TopFloatService service) {
		this.service = service;
	}

	@Override
	public final void run() {
		service.floatView.findViewById(R.id.float_image).clearAnimation();
	}
}
