/*
 * Caches the views of one daily gift row so DailyGiftItem can reach them through the row's tag
 * instead of calling findViewById again.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class DailyGiftHolder {
	final DailyGiftItem owner;

	public Button buyButton;
	public TextView description;
	public ImageView giftImage;
	public TextView levelNeed;
	public TextView limitCount;
	public TextView priceAfter;
	public TextView priceBefore;
	public TextView title;

	DailyGiftHolder(DailyGiftItem dailygiftitem) {
		this.owner = dailygiftitem;
	}

}
