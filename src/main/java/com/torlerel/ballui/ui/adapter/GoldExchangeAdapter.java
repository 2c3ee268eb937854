/*
 * Builds one row per RewardInfo offer: a title with the used and total exchange counts, the
 * required items joined by plus icons, an equals icon and the item given in return. The used count
 * comes from the GameState.shopData map that mode selects. isRewardReached checks each requirement
 * against GameState and greys unmet ones. The button is enabled only when all requirements are met
 * and the counts differ. sortItems reorders rows with ExchangeItemComparator, which uses the same
 * mode and check.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.IntRange;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardInfo;
import com.torlerel.ballui.data.RewardItem;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GoldExchangeAdapter extends ListAdapter {

	/** Creates a new instance of GoldExchangeAdapter */
	public GoldExchangeAdapter(View.OnClickListener onClickListener) {
		this.clickListener = onClickListener;
		// The game host serves as inflater, drawable source and resource source for every row.
		this.inflater = GameConfig.getGameHost();
	}

	/**
	 * Only modes 1 and 4 are recognised here and by ExchangeItemComparator; with any other mode
	 * every row shows a used count of 0.
	 */
	public final void setMode(int mode){
		this.mode = mode;
	}
	
	/**
	 * 绑定视图
	 * @param convertView
	 * @param item
	 */
	@Override
	public final void bindView(View convertView, Object item, int postion) {
		return ;
	}
	
	@Override
	public final int getLayoutId() {
		return 0;
	}
	
	/**
	 * Sorts items in place by the current mode and GameState, so set both first; it does not call
	 * notifyDataSetChanged.
	 */
	public final void sortItems() {
		Collections.sort(items, new ExchangeItemComparator(this));
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		GoldExchangeViewHolder holder;
		// A new row gets its holder and the shared listener once; a recycled row brings both back
		// through its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.gold_exchange_item);
			holder = new GoldExchangeViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.item_title);
			holder.rewardList = (LinearLayout) convertView.findViewById(R.id.exchange_res_list);
			holder.exchangeButton = (Button) convertView.findViewById(R.id.exchange_btn);
			holder.exchangeButton.setOnClickListener(clickListener);
			convertView.setTag(holder);
		} else {
			holder = (GoldExchangeViewHolder) convertView.getTag();
		}
		
		// Recycled rows still hold the previous offer's cells, so the strip is emptied before
		// refilling.
		holder.rewardList.removeAllViews();
		
		RewardInfo info = (RewardInfo) items.get(position);
		// The sequence lets the one shared listener tell which offer was pressed.
		holder.exchangeButton.setTag(info.getSequence());
		String title = inflater.getResources().getString(R.string.gold_exchange_title);
		IntRange count = null;
		if (mode == 1) {
			count = (IntRange) GameState.shopData.getRewardMap().get(info.getSequence());
		} else if (mode == 4) {
			count = (IntRange) GameState.shopData.getItemMap().get(info.getSequence());
		}
		
		int totalCount = info.getLevel();
		int currentCount = 0;
		if (count != null) {
			currentCount = count.getMax();
		}
		
		// Example: level 5 with a range max of 2 shows the title followed by (2/5); a missing
		// range shows (0/5).
		holder.titleView.setText(title + "(" + currentCount + "/" + totalCount + ")");
		
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams((int)(90 * GameConfig.scale240), ViewGroup.LayoutParams.WRAP_CONTENT);
		p.setMargins((int)(1 * GameConfig.scale240), (int)(GameConfig.scale240 * 2), (int)(1 * GameConfig.scale240), (int)(2 * GameConfig.scale240));//分别定义左，上，右，下的边框
		
		// Stays true only if every requirement below passes isRewardReached; an offer with no
		// requirements keeps it true.
		boolean canExchange = true;
		
		List<RewardItem> rewards = info.getRewards();
		// A plus icon goes before each requirement but the first, so three requirements read r0 +
		// r1 + r2.
		for (int i = 0; i < rewards.size(); i++) {
			RewardItem reward = rewards.get(i);
			if (i > 0) {
				ImageView spView = new ImageView(inflater.getUIContext());
				spView.setImageDrawable(inflater.getDrawable(R.drawable.icon_plus));
				holder.rewardList.addView(spView);
			} 
			
			LinearLayout ll = (LinearLayout)inflater.inflate(R.layout.upgrade_package_reward_item);
			ll.setLayoutParams(p);
			
			ImageView imgView = (ImageView)ll.findViewById(R.id.item_img);
			TextView textView = (TextView)ll.findViewById(R.id.item_desc);
			
			// 1: player card, 2: equipment, others: resources with their own icon
			switch (reward.getType()) {
				// Player cards and equipment are looked up in ConfigRegistry, and their image
				// names are handed to ImageViewTarget with a fallback image name.
				case 1:{
					PlayerCard pCard = ConfigRegistry.playerTable.getById(reward.getId());
					new ImageViewTarget(pCard.getName(), "player_icon_00001", imgView);
					textView.setText(pCard.getTitle() + "\u00D7" + reward.getCount());
					holder.rewardList.addView(ll);
				}break;
					
				case 2:{
					Equipment e = ConfigRegistry.equipmentTable.getEquipment(reward.getId());
					new ImageViewTarget(e.getImageName(), "default_head", imgView);
					textView.setText(e.getTitle() + "\u00D7" + reward.getCount());
					holder.rewardList.addView(ll);
				}break;
					
				// The listed resource types and any other type take the same path, using the
				// reward's own icon and display name.
				case 11:
				case 12:
				case 1001:
				case 1003:
				case 1008:
				case 1009:
				case 1011:{
					imgView.setImageDrawable(inflater.getDrawable(reward.getIconResId()));
					textView.setText(reward.getDisplayName() + "\u00D7" + reward.getCount());
					holder.rewardList.addView(ll);
				}break;
					
				default:{
					imgView.setImageDrawable(inflater.getDrawable(reward.getIconResId()));
					textView.setText(reward.getDisplayName() + "\u00D7" + reward.getCount());
					holder.rewardList.addView(ll);
				}break;
			}
			
			
			// An unmet requirement clears canExchange and greys its icon; a met one has both
			// filters cleared.
			if (!isRewardReached(reward)) {
				canExchange = false;
				ImageFilters.applyGrayBackground(imgView);
				ImageFilters.applyGrayImage(imgView);
			} else {
				ImageFilters.clearBackgroundFilter(imgView);
				ImageFilters.clearImageFilter(imgView);
			}
		}
		
		ImageView equalView = new ImageView(inflater.getUIContext());
		equalView.setImageDrawable(inflater.getDrawable(R.drawable.icon_equal));
		holder.rewardList.addView(equalView);
		
		// The item given in return goes through the same type dispatch, but its cell is added once
		// after the switch.
		RewardItem dra = info.getItem();
		LinearLayout ll = (LinearLayout)inflater.inflate(R.layout.upgrade_package_reward_item);
		ll.setLayoutParams(p);
		ImageView imgView = (ImageView)ll.findViewById(R.id.item_img);
		TextView textView = (TextView)ll.findViewById(R.id.item_desc);
		switch (dra.getType()) {
		case 1:{
			PlayerCard pCard = ConfigRegistry.playerTable.getById(dra.getId());
			new ImageViewTarget(pCard.getName(), "player_icon_00001", imgView);
			textView.setText(pCard.getTitle() + "\u00D7" + dra.getCount());
		}break;
				
		case 2:{
			Equipment e = ConfigRegistry.equipmentTable.getEquipment(dra.getId());
			new ImageViewTarget(e.getImageName(), "default_head", imgView);
			textView.setText(e.getTitle() + "\u00D7" + dra.getCount());
		}break;
			
			
		case 11:
		case 12:
		case 1001:
		case 1003:
		case 1008:
		case 1009:
		case 1011:{
			imgView.setImageDrawable(inflater.getDrawable(dra.getIconResId()));
			textView.setText(dra.getDisplayName() + "\u00D7" + dra.getCount());
		}break;
		
		default:{
			imgView.setImageDrawable(inflater.getDrawable(dra.getIconResId()));
			textView.setText(dra.getDisplayName() + "\u00D7" + dra.getCount());
		}break;
		}
		holder.rewardList.addView(ll);
		
		// Example: a 5/5 offer, or one with any unmet requirement, greys the returned item and
		// disables the button.
		if (!canExchange || (totalCount - currentCount) == 0) {
			ImageFilters.applyGrayBackground(imgView);
			ImageFilters.applyGrayImage(imgView);
			holder.exchangeButton.setEnabled(false);
		} else {
			ImageFilters.clearBackgroundFilter(imgView);
			ImageFilters.clearImageFilter(imgView);
			holder.exchangeButton.setEnabled(true);
		}
		
		if (canExchange && (totalCount - currentCount) != 0) {
			holder.exchangeButton.setEnabled(true);
		} else {
			holder.exchangeButton.setEnabled(false);
		}
		
		return convertView;
	}

	/**
	 * Check whether it is reached for getting reward
	 * @param required
	 * @return
	 */
	static boolean isRewardReached(RewardItem required) {
		// Types not listed below keep isReached false, so such a requirement always reads as
		// unmet.
		boolean isReached = false;
		
		switch (required.getType()) {
			// Types 1 and 2 count friendList entries whose amount equals the required id, stopping
			// once the required count is hit. For example, needing 2 of id 7 over amounts 7, 3, 7
			// is reached at the third entry. With no match the result stays false even for a count
			// of 0.
			case 1:
			case 2:{
				int count = 0;
				
				Iterator<Contribution> it = GameState.friendList.getPlayers().iterator();
				while (it.hasNext()) {
					Contribution po = it.next();
					if (po.getAmount() == required.getId()) {
						count++;
						if (count >= required.getCount()) {
							isReached = true;
							break;
						}
					}
				}
			}break;
				
			// Types 11 and 12 are decided by the first default reward matching both type and id;
			// if none matches, the requirement is unmet.
			case 11:
			case 12:{
				Iterator<RewardItem> it = GameState.client.getDefaultRewards().iterator();
				while (it.hasNext()) {
					RewardItem rewardItem = it.next();
					if (rewardItem.getType() == required.getType() && rewardItem.getId() == required.getId()) {
						isReached = rewardItem.getCount() >= required.getCount();
						break;
					}
				}
			}break;
			
			// The remaining types compare one client total against the required count, inclusive.
			case 1001:{
				isReached = GameState.client.getCoins() >= required.getCount();
			}break;
				
			case 1003:{
				isReached = GameState.client.getGold() >= required.getCount();
			}break;
				
			case 1008:{
				isReached = GameState.client.getEnergy() >= required.getCount();
			}break;
			
			case 1009:{
				isReached = GameState.client.getDiamonds() >= required.getCount();
			}break;
				
			case 1011:{
				isReached = GameState.client.getPvpRank() >= required.getCount();
			}break;
		}
		
		return isReached;
	}

	int mode;
	private GameHost inflater;
	private View.OnClickListener clickListener;
}
