/*
 * Lets a floating view be dragged by touch and opens the chat system on a tap, writing pointer
 * coordinates into shared fields on TopFloatService; ACTION_DOWN must come first to set the press
 * offset.
 */
package com.torlerel.ballui.service;

import android.view.MotionEvent;
import android.view.View;

import com.torlerel.ball.config.GameConfig;

final class FloatTouchListener implements View.OnTouchListener {
	final TopFloatService	service;

	FloatTouchListener(TopFloatService service) {
		this.service = service;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		service.rawX = event.getRawX();
		service.rawY = event.getRawY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				// Finger offset inside the view, subtracted from raw coordinates so the view does
				// not jump under the finger.
				service.downX = event.getX();
				service.downY = event.getY();
				service.touchStartRawX = event.getRawX();
				service.touchStartRawY = event.getRawY();
				// Stays true only until the first ACTION_MOVE arrives.
				service.moved = true;
			}
				break;
			case MotionEvent.ACTION_UP: {
				service.layoutParams.x = (int) (service.rawX - service.downX);
				service.layoutParams.y = (int) (service.rawY - service.downY);
				service.windowManager.updateViewLayout(service.floatView, service.layoutParams);
				// A tap is under 10 pixels on both axes, e.g. start 100,200 and end 105,195, or no
				// move events at all.
				if ((Math.abs(service.rawX - service.touchStartRawX) < 10 && Math.abs(service.rawY - service.touchStartRawY) < 10) || service.moved) {
					GameConfig.getGameHost().openChatSystem(null);
					service.clearFloatAnimation();
				}
				service.downX = service.downY = 0;
			}
				break;
			case MotionEvent.ACTION_MOVE:
				service.layoutParams.x = (int) (service.rawX - service.downX);
				service.layoutParams.y = (int) (service.rawY - service.downY);
				service.windowManager.updateViewLayout(service.floatView, service.layoutParams);
				service.moved = false;
				break;
			default:
				break;
		}
		// Consuming every event, including DOWN, keeps this gesture's MOVE and UP coming here.
		return true;
	}
}
