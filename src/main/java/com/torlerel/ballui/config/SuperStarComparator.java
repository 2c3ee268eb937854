/*
 * Orders Progress2 rows by ascending state, which SuperStarConfig uses to walk score thresholds in
 * level order.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.Progress2;

import java.util.Comparator;

final class SuperStarComparator implements Comparator {
	
	public int compare(Object o1, Object o2) {
		Progress2 i1 = (Progress2)o1;
		Progress2 i2 = (Progress2)o2;
		return i1.getState()-i2.getState();
	}
}
