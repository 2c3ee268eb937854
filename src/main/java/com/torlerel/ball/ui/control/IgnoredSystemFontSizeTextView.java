/*
 * Keeps text at the size the code or layout asked for, whatever the user's system font scale.
 */
package com.torlerel.ball.ui.control;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 不受系统字体大小设置影响的文本
 * <p>
 * Sizes given in sp are treated as dp, so the system font scale does not change the text size.
 */
public class IgnoredSystemFontSizeTextView extends TextView {

	public IgnoredSystemFontSizeTextView(Context context) {
		super(context);
		// The theme's default size is in sp and already includes the font scale, so it is taken
		// back out.
		float fontScale = getResources().getConfiguration().fontScale;
		// With fontScale 1.3, density 2 and a 14sp default, getTextSize gives 36.4 px; dividing
		// gives 28 px, which is 14 dp. A scale of 1 needs no change.
		if (fontScale > 0 && fontScale != 1f) {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() / fontScale);
		}
	}

	/**
	 * TextView.setTextSize(float) also lands here with unit sp.
	 */
	@Override
	public void setTextSize(int unit, float size) {
		if (unit == TypedValue.COMPLEX_UNIT_SP) {
			unit = TypedValue.COMPLEX_UNIT_DIP;
		}
		// Units other than sp pass through as given.
		super.setTextSize(unit, size);
	}
}
