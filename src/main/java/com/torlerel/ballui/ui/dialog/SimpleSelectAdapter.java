/*
 * List adapter for ArraySelectDialog that writes each item into a row from simple_select_line. The
 * row view is cast straight to TextView, so that layout's root must be one. The owner's gravity is
 * read on every bind, so a change to it affects rows bound afterwards.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

final class SimpleSelectAdapter extends ListAdapter {
	final ArraySelectDialog owner;

	SimpleSelectAdapter(ArraySelectDialog arraySelectDialog) {
		owner = arraySelectDialog;
	}

	@Override
	public final void bindView(View view, Object item, int pos) {
		TextView list = (TextView) view;
		list.setGravity(owner.gravity);
		ViewUtils.setTextValue(list, item);

	}

	@Override
	public final int getLayoutId() {
		return R.layout.simple_select_line;
	}

}
