/*
 * Backs the shop list: setItems supplies a List of Contribution entries, and getView turns each
 * into a row. Each row shows its GiftRecord's name, star background, gift icon, hot badge, price
 * and struck-through old price. One position can be marked selected, which gives that row the
 * focused background. Changing the selection refreshes the list, while setItems does not.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.data.Category;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GiftRecord;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.List;

/**
 * 物品店铺列表对应适配器
 */
public final class ShopAdapter 
extends BaseAdapter {
	
	/**
	 * list所对应的listItem的数据模板
	 */
	private List items;
	
	/**
	 * -1 means no row is selected, since list positions start at 0.
	 */
	private int selectedPosition = -1;
	
	 public final int getSelectedPosition() {
		return selectedPosition;
	}

	 public final void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	public final void setItems(List items) {
		this.items = items;
	}

	/**
	 * setItems must have been called first, because items is read directly.
	 */
	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int i, View cv, ViewGroup group) {
		ShopHolder holder = null;
		GiftRecord iShopDetail = null;
		View convertView = null;
		// Without a recycled view, a row is inflated and its views are cached in a ShopHolder on
		// its tag; otherwise that holder is read back.
		if (cv == null) {
			convertView = GameConfig.getGameHost().inflate(R.layout.shop_adapter_item);
			holder = new ShopHolder(this);
			holder.nameText = (TextView) convertView.findViewById(R.id.name);
			holder.starBg = (ImageView) convertView.findViewById(R.id.ivStarBgColor);
			holder.hotIcon = (ImageView) convertView.findViewById(R.id.hot);
			holder.priceText = (TextView)convertView.findViewById(R.id.price);
			holder.oldPriceText = (TextView)convertView.findViewById(R.id.prices);
			convertView.setTag(holder);
			cv = convertView;
			cv.setTag(holder);
		} else {
			holder = (ShopHolder) cv.getTag();
		}
		
		if (i == selectedPosition) {
			ViewUtils.setBackgroundValue(cv, R.drawable.list_item_small_bg_foc);
		} else {
			ViewUtils.setBackgroundValue(cv, R.drawable.list_item_small_bg_nor);
		}
		
		Contribution iShop = (Contribution) getItem(i);
		iShopDetail = (GiftRecord) iShop.getStats();
		if (iShopDetail.getCategory() == Category.POPULAR) {
			ViewUtils.show(holder.hotIcon);
		} else {
			ViewUtils.makeInvisible(holder.hotIcon);
		}
		// The quality picks the background, and the gift image is then loaded into the same starBg
		// view, with icon_gift as the fallback name.
		ViewUtils.setBackgroundValue(holder.starBg, PlayerViewHelper.getStarBackground((int)iShopDetail.getQuality()));
		new ImageViewTarget(
				iShopDetail.getGiftName(),
				"icon_gift", holder.starBg);
		ViewUtils.setTextValue(holder.nameText, iShopDetail.getTitle());
		// A reward item named X with count 100 reads X100.
		ViewUtils.setTextValue(holder.priceText, String.valueOf(iShopDetail.getRewardItem().getDisplayName()) + iShopDetail.getRewardItem().getCount());
		// A zero icon-item count hides the old price; otherwise the icon item's name and count are
		// shown struck through as the former price.
		if (iShopDetail.getIconItem().getCount() == 0) {
			ViewUtils.hide(holder.oldPriceText);
		} else {
			String text = iShopDetail.getIconItem().getDisplayName()+""+ iShopDetail.getIconItem().getCount();
			ViewUtils.show(holder.oldPriceText);
			ViewUtils.setTextValue(holder.oldPriceText, text);
			holder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}
		return cv;
	}
	
}
