/*
 * Scales a view tree in place by one factor: the text size, padding, layout size and margins of a
 * view, then the same for each child in turn, with children read by reflection from ViewGroup's
 * private mChildren array. scaleLayoutParams is also called on its own when layout parameters
 * arrive separately.
 */
package com.torlerel.ball.ui.control;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * 视图缩放
 */
public final class ViewScaler {
	public static void scaleView(View view, float scale) {
		if (view == null) {
			return;
		}
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			// Unit 0 is pixels, which matches what getTextSize returns, so a 20px text at scale
			// 1.5 becomes 30px and is not read as sp.
			textView.setTextSize(0, textView.getTextSize() * scale);
		}
		// Adding 0.5 before the cast rounds to the nearest pixel: padding 7 at scale 1.5 gives
		// 10.5 + 0.5 = 11.
		view.setPadding((int) (view.getPaddingLeft() * scale + 0.5f),
				(int) (view.getPaddingTop() * scale + 0.5f), 
				(int) (view.getPaddingRight() * scale + 0.5f),
				(int) (view.getPaddingBottom() * scale + 0.5f));
		ViewGroup.LayoutParams params = view.getLayoutParams();
		scaleLayoutParams(params, scale);
		if (view instanceof ViewGroup) {
			View[] views = null;
			try {
				Field field = ViewGroup.class.getDeclaredField("mChildren");
				field.setAccessible(true);
				// If the field is missing or unreadable, the exception is printed and the children
				// stay unscaled; any null slot in the array returns at once through the null check
				// at the top.
				views = (View[]) field.get(view);
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			if (views != null) {
				for (View v : views)
					scaleView(v, scale);
			}
		}
	}

	public static void scaleLayoutParams(ViewGroup.LayoutParams params, float scale) {
		if (params == null) return;
			// Only positive values are scaled, so MATCH_PARENT, WRAP_CONTENT, zero and negative
			// margins keep their values; for example, a width of 101 at scale 1.5 becomes 152.
			if (params.width > 0) 
				params.width = (int) (params.width * scale + 0.5f);
			if (params.height > 0) 
				params.height = (int) (params.height * scale + 0.5f);
			if (params instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) params;
				if (p.leftMargin > 0)
					p.leftMargin = (int) (p.leftMargin * scale + 0.5f);
				if (p.rightMargin > 0)
					p.rightMargin = (int) (p.rightMargin * scale + 0.5f);
				if (p.topMargin > 0)
					p.topMargin = (int) (p.topMargin * scale + 0.5f);
				if (p.bottomMargin > 0)
					p.bottomMargin = (int) (p.bottomMargin * scale + 0.5f);
				
			}
	}
}
