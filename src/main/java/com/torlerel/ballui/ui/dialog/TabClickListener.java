/*
 * Turns a tab's tag index into the offset value, for example tag 2 into 10002, and reselects the
 * tab and reopens the list only when that value differs from the current one.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
	final SecretaryListDialog dialog;

	TabClickListener(SecretaryListDialog secretaryListDialog) {
		dialog = secretaryListDialog;
	}

	@Override
	public final void onClick(View view) {
		int tab = ((Integer) view.getTag() + 10000);
		if (dialog.selectedTab != tab) {
			dialog.selectTab(dialog.tabViews, tab);
			dialog.open();
		}
	}
}
