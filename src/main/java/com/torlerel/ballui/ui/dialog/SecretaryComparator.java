/*
 * Orders secretary entries by ascending rank: ranks 3 and 5 give 3 - 5 = -2, so the rank 3 entry
 * sorts first.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.Comparator;

import com.torlerel.ballui.data.ItemDetail2;

final class SecretaryComparator implements Comparator {
	final SecretaryListDialog dialog;

	SecretaryComparator(SecretaryListDialog secretaryListDialog) {
		dialog = secretaryListDialog;
	}

	@Override
	public final int compare(Object obj1, Object obj2) {
		ItemDetail2 g1 = (ItemDetail2) obj1;
		ItemDetail2 g2 = (ItemDetail2) obj2;
		return g1.getRank() - g2.getRank();
	}
}
