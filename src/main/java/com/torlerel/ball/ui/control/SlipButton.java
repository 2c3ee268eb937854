/*
 * Keeps one boolean state and draws it as a colored pill with a white knob at one end; taps flip
 * it through performClick. setChecked is the single path that changes the state, redraws and
 * notifies the listener.
 */
package com.torlerel.ball.ui.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滑动开关
 * <p>
 * An on/off switch drawn as a rounded track with a round knob. Each click flips the state and
 * reports the new state to the listener.
 */
public class SlipButton extends View {
	/**
	 * Opaque ARGB colors for the on track, the off track and the knob.
	 */
	private static final int COLOR_ON = 0xFF4CAF50;
	private static final int COLOR_OFF = 0xFFBDBDBD;
	private static final int COLOR_KNOB = 0xFFFFFFFF;

	/**
	 * Reused on every draw, with its color set again before each shape.
	 */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Reused for the track bounds, so drawing allocates nothing.
	 */
	private final RectF track = new RectF();
	private boolean checked;
	private OnSwitchChangeListener listener;

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Clickable, so the View's own touch handling calls performClick on a tap.
		setClickable(true);
	}

	public void setOnChangedListener(OnSwitchChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * The listener is called only when the state really changes, so a caller that keeps its own
	 * flag in step through the listener stays right after setting the initial state.
	 */
	public void setChecked(boolean checked) {
		if (this.checked == checked) {
			return;
		}
		this.checked = checked;
		invalidate();
		if (listener != null) {
			listener.onCheckedChanged(checked);
		}
	}

	@Override
	public boolean performClick() {
		// The state flips and the listener runs before super.performClick calls any
		// OnClickListener and plays the click sound.
		setChecked(!checked);
		return super.performClick();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 50 x 26 dp when the layout gives no exact size.
		float density = getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel, so at density 2 the wanted size is 100 by 52 px;
		// an exact spec overrides it, and an AT_MOST spec can shrink it.
		int width = resolveSize((int) (50 * density + 0.5f), widthMeasureSpec);
		int height = resolveSize((int) (26 * density + 0.5f), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		// Padding as large as the view leaves nothing to draw.
		if (width <= 0 || height <= 0) {
			return;
		}
		float radius = height / 2f;
		track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
		paint.setColor(checked ? COLOR_ON : COLOR_OFF);
		canvas.drawRoundRect(track, radius, radius, paint);
		// The knob sits at the right end when on and at the left end when off, inset by a tenth
		// of the height.
		float inset = height / 10f;
		// The knob's center sits one track radius from the end, so it shares the center of the
		// rounded cap: a height of 52 gives radius 26, inset 5.2 and a knob radius of 20.8.
		float knobX = checked ? track.right - radius : track.left + radius;
		paint.setColor(COLOR_KNOB);
		canvas.drawCircle(knobX, track.centerY(), radius - inset, paint);
	}
}
