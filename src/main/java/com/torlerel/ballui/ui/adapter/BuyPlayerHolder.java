/*
 * Caches the three widgets of a buy_player_item row so BuyPlayerAdapter.getView can skip
 * findViewById on recycled views, and keeps the adapter that created it.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class BuyPlayerHolder {
	public Button receiveButton;
	public TextView costText;
	public LinearLayout rewardList;
	final BuyPlayerAdapter adapter;
	
	BuyPlayerHolder(BuyPlayerAdapter paramBuyPlayerAdapter) {
		this.adapter = paramBuyPlayerAdapter;
	}
	
}
