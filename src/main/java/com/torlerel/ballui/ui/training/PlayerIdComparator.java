/*
 * Orders PlayerInfo objects by ascending id, which PlayerListWindow uses to sort a team's entries
 * before splitting them into pages.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ballui.data.PlayerInfo;

import java.util.Comparator;

final class PlayerIdComparator implements Comparator {
	final PlayerListWindow owner;

	PlayerIdComparator(PlayerListWindow parent) {
		this.owner = parent;
	}

	@Override
	public int compare(Object o1, Object o2) {
		// Explicit comparisons avoid subtracting ids, which could overflow into the wrong sign for
		// far-apart values.
		if (((PlayerInfo) o1).getId() > ((PlayerInfo) o2).getId()) {
			return 1;
		}
		if (((PlayerInfo) o1).getId() < ((PlayerInfo) o2).getId()) {
			return -1;
		}
		return 0;
	}
}
