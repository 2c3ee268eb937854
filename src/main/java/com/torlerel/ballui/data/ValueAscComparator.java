/*
 * Orders PlayerInfo objects by ascending getId using subtraction; Ranking.getBest sorts with it
 * and takes the last element.
 */
package com.torlerel.ballui.data;

import java.util.Comparator;

final class ValueAscComparator implements Comparator {
	final Ranking owner;

	ValueAscComparator(Ranking structure) {
		owner = structure;
	}

	@Override
	public final int compare(Object object1, Object object2) {
		PlayerInfo obj1 = (PlayerInfo) object1;
		PlayerInfo obj2 = (PlayerInfo) object2;
		return obj1.getId() - obj2.getId();
	}
}
