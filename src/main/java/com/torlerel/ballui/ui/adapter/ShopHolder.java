/*
 * Caches the star background, name, hot icon, price and old price views of one shop row, plus the
 * ShopAdapter that created it.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 物品店铺列表项的View持有类
 *
 */
 final class ShopHolder {
	 
	//星级背景
	public ImageView starBg;
	 
	//名称
	public TextView nameText;
	
	//热门图标
	public ImageView hotIcon;
	
	//价格
	public TextView priceText;
	
	//原价
	public TextView oldPriceText;
	 
	 final ShopAdapter adapter;
	 
	 ShopHolder(ShopAdapter ra) {
		 adapter = ra;
	 }
}
