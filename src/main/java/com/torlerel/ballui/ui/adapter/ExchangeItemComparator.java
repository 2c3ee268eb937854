/*
 * Orders GoldExchangeAdapter offers for sortItems in two tiers. An offer whose shop count has
 * reached its level sinks below the others, and two such offers tie. Between two offers not yet
 * used up, one whose every required item is met by GameState goes first. Counts come from the shop
 * map chosen by the adapter's mode and are read at sort time.
 */
package com.torlerel.ballui.ui.adapter;

import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.IntRange;
import com.torlerel.ballui.data.RewardInfo;
import com.torlerel.ballui.data.RewardItem;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

final class ExchangeItemComparator implements Comparator {
	
	/**
	 * 兑换item对比
	 * @param ownerAdapter
	 */
	ExchangeItemComparator(GoldExchangeAdapter ownerAdapter) {
		this.ownerAdapter = ownerAdapter;
	}

	@Override
	public final int compare(Object obj, Object obj1) {
		RewardInfo info1 = (RewardInfo) obj;
		RewardInfo info2 = (RewardInfo) obj1;

		IntRange intRange1 = null;
		IntRange intRange2 = null;

		// Mode 1 reads the reward map and mode 4 the item map; any other mode leaves both ranges
		// null, so no offer counts as used up.
		if (ownerAdapter.mode == 1) {
			intRange1 = (IntRange) GameState.shopData.getRewardMap().get(info1.getSequence());
			intRange2 = (IntRange) GameState.shopData.getRewardMap().get(info2.getSequence());
		} else if (ownerAdapter.mode == 4) {
			intRange1 = (IntRange) GameState.shopData.getItemMap().get(info1.getSequence());
			intRange2 = (IntRange) GameState.shopData.getItemMap().get(info2.getSequence());
		}

		// Exchanges that are used up go after the others
		if (intRange1 != null && intRange1.getMax() >= info1.getLevel()) {
			// Example: a range max of 3 at level 3 is used up. Against an offer with max 1 at
			// level 3, compare returns 1 and the first offer goes after.
			return (intRange2 != null && intRange2.getMax() >= info2.getLevel()) ? 0 : 1;
		}
		if (intRange2 != null && intRange2.getMax() >= info2.getLevel()) {
			return -1;
		}

		// An offer with no rewards counts as fully met; the loop scans every reward without
		// stopping early.
		boolean allRewardsReached = true;
		List<RewardItem> rewards = info1.getRewards();
		Iterator<RewardItem> it = rewards.iterator();
		while (it.hasNext()) {
			RewardItem reward = it.next();
			if (!GoldExchangeAdapter.isRewardReached(reward)) {
				allRewardsReached = false;
			} 
		}

		// The first offer's result is kept and compared with the second's.
		boolean firstReached = allRewardsReached;
		allRewardsReached = true;

		rewards = info2.getRewards();
		it = rewards.iterator();

		while (it.hasNext()) {
			RewardItem reward = it.next();
			if (!GoldExchangeAdapter.isRewardReached(reward)) {
				allRewardsReached = false;
			}
		}
		
		// The offer whose requirements are all met goes first; 0 keeps the
		// current order.
		return firstReached == allRewardsReached ? 0 : (firstReached ? -1 : 1);
	}
	
	final GoldExchangeAdapter ownerAdapter;
}
