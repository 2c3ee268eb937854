/*
 * Orders ItemGroup3 rows by ascending count, the same column UpgradeGiftConfig uses as its key.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.ItemGroup3;

import java.util.Comparator;

final class UpgradeGiftComparator implements Comparator {
	
	public int compare(Object o1, Object o2) {
		ItemGroup3 i1 = (ItemGroup3)o1;
		ItemGroup3 i2 = (ItemGroup3)o2;
		return i1.getCount()-i2.getCount();
	}
}
