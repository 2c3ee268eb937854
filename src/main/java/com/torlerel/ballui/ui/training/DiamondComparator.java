/*
 * Orders Gear items by ascending slot for ChargeWindow.open; for example, slots 300 and 600 give
 * -300, so 300 comes first.
 */
package com.torlerel.ballui.ui.training;

import java.util.Comparator;

import com.torlerel.ballui.data.Gear;

final class DiamondComparator implements Comparator {
	final ChargeWindow owner;

	DiamondComparator(ChargeWindow paramChargeWindow) {
		this.owner = paramChargeWindow;
	}

	public final int compare(Object paramObject1, Object paramObject2) {
		return ((Gear) paramObject1).getSlot()
				- ((Gear) paramObject2).getSlot();
	}
}
