/*
 * Holds the title, reward strip and exchange button of one GoldExchangeAdapter row, stored as the
 * row's tag so recycled views skip the lookups.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class GoldExchangeViewHolder {
	
	/**
	 * 视图holder
	 * @param ownerAdapter
	 */
	GoldExchangeViewHolder(GoldExchangeAdapter ownerAdapter) {
		this.ownerAdapter = ownerAdapter;
	}

	public TextView titleView;
	public LinearLayout rewardList;
	public Button exchangeButton;
	final GoldExchangeAdapter ownerAdapter;
}
