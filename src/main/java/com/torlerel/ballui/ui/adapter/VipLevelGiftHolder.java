/*
 * Caches one VIP level gift row's views for VipLevelGiftItem, including the received image that
 * replaces the buy button once the gift is bought.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class VipLevelGiftHolder {
	final VipLevelGiftItem owner;

	public Button buyButton;
	public TextView description;
	public ImageView giftImage;
	public TextView levelNeed;
	public TextView limitCount;
	public TextView priceAfter;
	public TextView priceBefore;
	public ImageView receivedImage;
	public TextView title;

	VipLevelGiftHolder(VipLevelGiftItem viplevelgiftitem) {
		this.owner = viplevelgiftitem;
	}

}
