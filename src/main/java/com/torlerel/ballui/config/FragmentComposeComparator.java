/*
 * Orders FragmentComposeRow objects by ascending id for FragmentComposeTable.getSortedFragments.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.FragmentComposeRow;

import java.util.Comparator;

final class FragmentComposeComparator implements Comparator {
	final FragmentComposeTable outer;

	FragmentComposeComparator(FragmentComposeTable outer) {
		this.outer = outer;
	}

	@Override
	public final int compare(Object tuple1, Object tuple2) {
		// Ids 3 and 5 give 3 - 5 = -2, so id 3 sorts first.
		return ((FragmentComposeRow) tuple1).getId() - ((FragmentComposeRow) tuple2).getId();
	}
}
