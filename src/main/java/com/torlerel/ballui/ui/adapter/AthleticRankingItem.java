/*
 * Binds one row of an athletic ranking list from a Product. initView looks up the rank, name and
 * level texts and six flow icons into a RankingHolder2 stored as the view's tag, and bindView
 * reads that holder back to fill the row. The zero-based index decides the rank shown: the first
 * three rows get their own color, icon count and rank markup, while later rows get plain rank
 * text.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Product;

/**
 * 竞技排行榜条目
 */
public final class AthleticRankingItem 
extends ViewHolderAdapter {

	/**
	 * Holder of the row bound last; bindView replaces it with the tag of the view being bound.
	 */
	RankingHolder2 holder = null;

	// 用于存放图标的ID
	private static final int flowIds[] = {
			R.id.flow1,
			R.id.flow2,
			R.id.flow3,
			R.id.flow4,
			R.id.flow5,
			R.id.flow6
	};
	@Override
	public void bindView(View view, Object item, int index) {
		holder = (RankingHolder2) view.getTag();
		// 前3名显示不同数量的图标
		Product product= (Product)item;
		// Every branch sets all six icons, because a recycled row may still show icons from
		// another rank. Ranks one, two and three show six, four and two icons; rank four and below
		// show none.
		if (index + 1 == 1) {
			holder.rankText.setTextColor(0xffff0000);
			holder.nameText.setTextColor(0xffff0000);
			for (int i = 0; i < holder.flowIcons.length; i++) {
				ViewUtils.show(holder.flowIcons[i]);
			}
			ViewUtils.setHtmlText(holder.rankText, "第#icon_rank_first#名");
		} else if (index + 1 == 2) {
			holder.rankText.setTextColor(0xffffff00);
			holder.nameText.setTextColor(0xffffff00);
			ViewUtils.show(holder.flowIcons[0]);
			ViewUtils.show(holder.flowIcons[1]);
			ViewUtils.hide(holder.flowIcons[2]);
			ViewUtils.hide(holder.flowIcons[3]);
			ViewUtils.show(holder.flowIcons[4]);
			ViewUtils.show(holder.flowIcons[5]);
			ViewUtils.setHtmlText(holder.rankText, "第#icon_rank_second#名");
		} else if (index + 1 == 3) {
			holder.rankText.setTextColor(0xfffea81a);
			holder.nameText.setTextColor(0xfffea81a);
			ViewUtils.show(holder.flowIcons[0]);
			ViewUtils.hide(holder.flowIcons[1]);
			ViewUtils.hide(holder.flowIcons[2]);
			ViewUtils.hide(holder.flowIcons[3]);
			ViewUtils.hide(holder.flowIcons[4]);
			ViewUtils.show(holder.flowIcons[5]);
			ViewUtils.setHtmlText(holder.rankText, "第#icon_rank_third#名");
		} else {
			holder.rankText.setTextColor(0xfffea81a);
			holder.nameText.setTextColor(0xfffea81a);
			for (int i = 0; i < holder.flowIcons.length; i++) {
				ViewUtils.hide(holder.flowIcons[i]);
			}
			// Index 9 gives the text 第10名.
			ViewUtils.setTextValue(holder.rankText, "第" + (index + 1) + "名");
		}
		ViewUtils.setTextValue(holder.nameText, product.getName());
		ViewUtils.setTextValue(holder.levelText,
				"星数： " +product.getCost());
	}

	@Override
	public int getLayoutId() {
		return R.layout.layout_athletic_ranking_item;
	}

	@Override
	public void initView(View view) {
		holder = new RankingHolder2();
		holder.rankText = (TextView) view.findViewById(R.id.rank);
		holder.nameText = (TextView) view.findViewById(R.id.name);
		holder.levelText = (TextView) view.findViewById(R.id.level);
		holder.flowIcons = new ImageView[6];
		for (int i = 0; i < 6; i++) {
			holder.flowIcons[i] = (ImageView) view.findViewById(flowIds[i]);
		}
		view.setTag(holder);
	}

}
