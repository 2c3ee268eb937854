/*
 * Orders Pair objects by ascending index by subtracting the second index from the first.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.Pair;

import java.util.Comparator;

final class PairIndexComparator implements Comparator {
	
	public int compare(Object o1, Object o2) {
		Pair i1 = (Pair)o1;
		Pair i2 = (Pair)o2;
		return i1.getIndex()-i2.getIndex();
	}
}
