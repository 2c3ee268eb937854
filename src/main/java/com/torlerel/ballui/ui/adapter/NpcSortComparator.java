/*
 * Orders PlayerInfo entries by descending id, subtracting the first id from the second: ids 3 and
 * 7 give 4, so 7 sorts first.
 */
package com.torlerel.ballui.ui.adapter;

import java.util.Comparator;

import com.torlerel.ballui.data.PlayerInfo;

/**
 * 按 id 从大到小排列
 */
final class NpcSortComparator implements Comparator{
		final PveListAdapter adapter;

	NpcSortComparator(PveListAdapter pveListAdapter) {
			this.adapter = pveListAdapter;
		}

	@Override
	public final int compare(Object arg0, Object arg1) {
		PlayerInfo basicNPC0 = (PlayerInfo)arg0;
		PlayerInfo basicNPC1 = (PlayerInfo)arg1;
		int thisKey = basicNPC0.getId();  
    int anotherKey = basicNPC1.getId();
		return anotherKey - thisKey; 
	}
}
