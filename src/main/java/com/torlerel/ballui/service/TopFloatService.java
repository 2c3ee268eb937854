/*
 * Shows a floating button window above other apps that the player can drag or tap. onCreate
 * inflates the layout, configures the application's shared window parameters and adds the view.
 * FloatTouchListener then reads and writes the package-visible touch fields kept here. Every start
 * request after the first makes the image blink until clearFloatAnimation stops it, and onDestroy
 * removes the window.
 */
package com.torlerel.ballui.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.R;
import com.torlerel.ballui.application.BasketballApplication;

public class TopFloatService extends Service {
	View			floatView;
	WindowManager	windowManager		= null;
	WindowManager.LayoutParams	layoutParams		= null;
	/**
	 * Touch state written by FloatTouchListener: the last raw screen point, the DOWN offset inside
	 * the view, and the start and moved values that separate a tap from a drag.
	 */
	float			rawX, rawY, downX, downY;
	float			touchStartRawX, touchStartRawY;
	boolean			moved;
	private boolean	started;

	/**
	 * Posts the clear to the image view's message queue, so it runs on the UI thread whichever
	 * thread calls this.
	 */
	public final void clearFloatAnimation() {
		floatView.findViewById(R.id.float_image).post(new ClearAnimationTask(this));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		floatView = LayoutInflater.from(this).inflate(R.layout.floating, null);
		started = false;

		windowManager = (WindowManager) getApplicationContext().getSystemService(Service.WINDOW_SERVICE);
		// The parameters belong to the application object, so changes made here and by the drag
		// handler all act on that one shared instance.
		layoutParams = ((BasketballApplication) getApplication()).getLayoutParams();
		layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		layoutParams.x = 0;
		// The window starts at the left edge, 45 units down scaled by scale240.
		layoutParams.y = (int) (45 * GameConfig.scale240);
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.format = PixelFormat.RGBA_8888;
		windowManager.addView(floatView, layoutParams);

		floatView.setOnTouchListener(new FloatTouchListener(this));
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// The first start only sets started. Each later start runs a 300 ms linear fade from
		// opaque to clear, reversed and repeated forever until clearFloatAnimation.
		if (started) {
			Animation anim = new AlphaAnimation(1, 0);
			anim.setDuration(300);
			anim.setInterpolator(new LinearInterpolator());
			anim.setRepeatCount(Animation.INFINITE);
			anim.setRepeatMode(Animation.REVERSE);
			floatView.findViewById(R.id.float_image).startAnimation(anim);
		}
		started = true;
	}

	@Override
	public void onDestroy() {
		// Removes the window added in onCreate before the service itself is torn down.
		windowManager.removeView(floatView);
		super.onDestroy();
	}
}
