/*
 * Orders PlayerInfo objects by getId as obj1 minus obj2, smallest first; Ranking.getWorst sorts
 * with it and takes element 0.
 */
package com.torlerel.ballui.data;

import java.util.Comparator;

final class ValueDescComparator implements Comparator {
	final Ranking owner;

	ValueDescComparator(Ranking structure) {
		owner = structure;
	}

	@Override
	public final int compare(Object object1, Object object2) {
		PlayerInfo obj1 = (PlayerInfo) object1;
		PlayerInfo obj2 = (PlayerInfo) object2;
		return obj1.getId() - obj2.getId();
	}
}
