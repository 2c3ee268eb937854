/*
 * Layout that records the raw screen position of a touch-down and takes over the gesture once a
 * move drifts far enough from it; from then on, its children stop getting the move events. Raw
 * coordinates make the test independent of where the layout sits on screen.
 */
package com.torlerel.ball.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;

import com.torlerel.ball.BallConstants;
import com.torlerel.ball.config.GameConfig;

public class DragLayout extends AbsoluteLayout {
	private int downX;
	private int downY;
	/**
	 * The slop is scaled by the screen factor; a scale of 1.5 gives 30 pixels.
	 */
	public static final int TOUCH_SLOP = (int) (20 * GameConfig.scale240);

	public DragLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DragLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = false;
		int action = ev.getAction();
		int x = (int) ev.getRawX();
		int y = (int) ev.getRawY();
		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			downX = x;
			downY = y;
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			final int deltaX = downX - x;
			final int deltaY = downY - y;
			// A positive delta means the finger moved left or up and is tested against STEP_SIZE;
			// moves right or down are tested against TOUCH_SLOP.
			if (deltaX > BallConstants.STEP_SIZE || deltaX < -TOUCH_SLOP
					|| deltaY > BallConstants.STEP_SIZE || deltaY < -TOUCH_SLOP) {
				intercepted = true;
			}
			break;
		}
		default:
			break;
		}
		return intercepted;
	}
}
