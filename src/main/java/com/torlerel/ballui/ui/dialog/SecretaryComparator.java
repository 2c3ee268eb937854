package com.torlerel.ballui.ui.dialog;

import java.util.Comparator;

import com.torlerel.ballui.data.SecretaryItem;

final class SecretaryComparator implements Comparator {
	final SecretaryListDialog dialog;

	SecretaryComparator(SecretaryListDialog secretaryListDialog) {
		dialog = secretaryListDialog;
	}

	@Override
	public final int compare(Object obj1, Object obj2) {
		SecretaryItem g1 = (SecretaryItem) obj1;
		SecretaryItem g2 = (SecretaryItem) obj2;
		// Ascending by rank: lower ranks sort first, and equal ranks compare as 0.
		return g1.getRank() - g2.getRank();
	}
}
