/*
 * Passes the width spec through unchanged and replaces the height spec, so the list reports the
 * full height of all its rows.
 */
package com.torlerel.ball.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 全部展开的列表
 * <p>
 * A ListView that measures itself tall enough for all of its rows, so it can sit inside a
 * ScrollView without scrolling on its own.
 */
public class FixListView extends ListView {

	public FixListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A very large AT_MOST height makes ListView measure every row. The size is shifted right
		// by 2 because a MeasureSpec keeps its mode in the top two bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// Under AT_MOST, ListView reports the total height of its rows rather than the huge bound.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
