package com.torlerel.ballui.ui.adapter;

import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.IntRange;
import com.torlerel.ballui.data.RewardInfo;
import com.torlerel.ballui.data.RewardItem;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Puts used-up offers last and moves offers whose requirements are all met to the front. Results
 * change with live GameState.
 */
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

		if (ownerAdapter.mode == 1) {
			intRange1 = (IntRange) GameState.shopData.getRewardMap().get(info1.getSequence());
			intRange2 = (IntRange) GameState.shopData.getRewardMap().get(info2.getSequence());
		} else if (ownerAdapter.mode == 4) {
			intRange1 = (IntRange) GameState.shopData.getItemMap().get(info1.getSequence());
			intRange2 = (IntRange) GameState.shopData.getItemMap().get(info2.getSequence());
		}

		// Exchanges that are used up go after the others
		if (intRange1 != null && intRange1.getMax() >= info1.getLevel()) {
			return 1;
		}
		if (intRange2 != null && intRange2.getMax() >= info2.getLevel()) {
			return -1;
		}

		// Every requirement is checked, even after one fails.
		boolean allRewardsReached = true;
		List<RewardItem> rewards = info1.getRewards();
		Iterator<RewardItem> it = rewards.iterator();
		while (it.hasNext()) {
			RewardItem reward = (RewardItem) it.next();
			if (!GoldExchangeAdapter.isRewardReached(reward)) {
				allRewardsReached = false;
			} 
		}

		// If the first offer is fully met it sorts ahead without checking the second.
		if (allRewardsReached) {
			return -1;
		} else {
			allRewardsReached = true;
		}

		rewards = info2.getRewards();
		it = rewards.iterator();

		while (it.hasNext()) {
			RewardItem reward = (RewardItem) it.next();
			if (!GoldExchangeAdapter.isRewardReached(reward)) {
				allRewardsReached = false;
			}
		}
		
		// Otherwise the second goes first only if all its requirements are met; 0 keeps the
		// current order.
		return allRewardsReached ? 1 : 0;
	}
	
	final GoldExchangeAdapter ownerAdapter;
}
