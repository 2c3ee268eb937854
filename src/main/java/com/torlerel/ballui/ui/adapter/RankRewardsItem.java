/*
 * Binds one rank reward row. initView caches the name text and item container in a
 * RankRewardsHolder on the view's tag. bindView writes the rank and lets PlayerViewHelper rebuild
 * the reward item views from the IndexedItems list.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.IndexedItems;
import com.torlerel.ballui.util.PlayerViewHelper;

/**
 * 排行榜奖励条目
 */
public final class RankRewardsItem
extends ViewHolderAdapter {
	
	private RankRewardsHolder holder;
	
	@Override
	public void initView(View view) {
		holder = new RankRewardsHolder();
		holder.nameText = (TextView) view.findViewById(R.id.tvName);
		holder.itemLayout = (LinearLayout) view.findViewById(R.id.itemContent);
		view.setTag(holder);
	}

	@Override
	public void bindView(View view, Object item, int index) {
		holder = (RankRewardsHolder) view.getTag();
		IndexedItems indexedItems = (IndexedItems) item;
		// The number comes from getIndex(), not the list position, so an entry with index 5 shows
		// 第5名.
		ViewUtils.setTextValue(holder.nameText, "第XXX名".replace("XXX",indexedItems.getIndex()+""));
		PlayerViewHelper.refreshMatchRewardViews(holder.itemLayout, indexedItems.getItems());
	}

	@Override
	public int getLayoutId() {
		return R.layout.rank_layout_rewards_item;
	}
}
