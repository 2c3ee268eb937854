/*
 * Orders BattleStats rows by ascending rank, giving the order that VipConfig.getSortedList
 * returns.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.BattleStats;

import java.util.Comparator;

final class VipConfigComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		BattleStats i1 = (BattleStats) o1;
		BattleStats i2 = (BattleStats) o2;
		return i1.getRank() - i2.getRank();
	}
}
