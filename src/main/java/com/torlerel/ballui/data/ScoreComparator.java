/*
 * Orders Caption objects by descending getValue, e.g. values 3 and 7 put 7 first.
 */
package com.torlerel.ballui.data;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
	@Override
	public final int compare(Object o1, Object o2) {
		Caption item1 = (Caption) o1;
		Caption item2 = (Caption) o2;
		return item2.getValue() - item1.getValue();
	}
}
