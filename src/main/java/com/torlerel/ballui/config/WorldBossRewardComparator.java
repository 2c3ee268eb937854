/*
 * Orders Badge rows by ascending id, as WorldBossRewardConfig.getSortedRewards needs.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.Badge;

import java.util.Comparator;

final class WorldBossRewardComparator implements Comparator {
	
	public int compare(Object o1, Object o2) {
		Badge b1 = (Badge)o1;
		Badge b2 = (Badge)o2;
		return b1.getId()-b2.getId();
	}
}
