/*
 * Orders Page rows by ascending page index, for AccumulativePayConfig.getSortedList; the result is
 * negative when the first index is smaller.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.Page;

import java.util.Comparator;

final class AccumulativePayComparator implements Comparator {
	
	public int compare(Object o1, Object o2) {
		Page i1 = (Page)o1;
		Page i2 = (Page)o2;
		return i1.getPageIndex()-i2.getPageIndex();
	}
}
