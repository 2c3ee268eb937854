/*
 * On a click, takes the position that SelectableImageAdapter stored in the view tag as the
 * selection and refreshes the list so the highlight moves.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;

final class SelectItemListener implements View.OnClickListener {
	
	SelectItemListener(SelectableImageAdapter ownerAdapter) {
		this.ownerAdapter = ownerAdapter;
	}

	@Override
	public final void onClick(View view) {
		ownerAdapter.selectedPosition = ((Integer) view.getTag()).intValue();
		ownerAdapter.notifyDataSetChanged();
	}

	final SelectableImageAdapter ownerAdapter;
}
