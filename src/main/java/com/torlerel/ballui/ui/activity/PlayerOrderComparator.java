/*
 * Comparator that orders Gear items by ascending tier, used by BuyPlayerPanel to sort its purchase
 * list.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ballui.data.Gear;

import java.util.Comparator;

final class PlayerOrderComparator implements Comparator {
	final BuyPlayerPanel panel;

	PlayerOrderComparator(BuyPlayerPanel buyPlayerPanel) {
		panel = buyPlayerPanel;
	}

	@Override
	public final int compare(Object object1, Object object2) {
		Gear gear1 = (Gear) object1;
		Gear gear2 = (Gear) object2;
		// Compares directly instead of subtracting, so no int overflow can occur; tiers 2 and 5
		// give -1.
		return gear1.getTier() > gear2.getTier() ? 1 : (gear1.getTier() < gear2.getTier() ? -1 : 0);
	}
}
