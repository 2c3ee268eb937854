/*
 * Holds the title, reward container and claim button of one AccumulatePayItem row, stored as the
 * row view's tag.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class PayHolder {
	final AccumulatePayItem owner;

	public LinearLayout content;
	public Button getButton;
	public TextView title;

	PayHolder(AccumulatePayItem accumulatepayitem) {
		this.owner = accumulatepayitem;
	}

}
