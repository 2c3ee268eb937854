/*
 * Reacts to each drawable state change by tinting or untinting its background, then redraws.
 */
package com.torlerel.ball.ui.control;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 带按下效果的按钮
 * <p>
 * Darkens its background while pressed, so any background set with setBackgroundResource shows a
 * pressed state without a separate pressed image.
 */
public class PressedCmcfButton extends Button {
	/**
	 * SRC_ATOP only darkens pixels the background already covers, so transparent corners stay
	 * transparent.
	 */
	private static final ColorFilter PRESSED_FILTER = new PorterDuffColorFilter(0x50000000,
			PorterDuff.Mode.SRC_ATOP);

	public PressedCmcfButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		// With no background there is nothing to tint.
		Drawable background = getBackground();
		if (background == null) {
			return;
		}
		// Drawables from the same resource share state, so the filter must not leak into other
		// views using that resource.
		background = background.mutate();
		// The filter lays black at alpha 0x50, about 31 percent, over the background; releasing
		// the button removes it.
		if (isPressed()) {
			background.setColorFilter(PRESSED_FILTER);
		} else {
			background.clearColorFilter();
		}
		// A color filter change only shows after a redraw.
		invalidate();
	}
}
