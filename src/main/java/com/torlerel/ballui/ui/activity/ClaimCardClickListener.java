/*
 * Starts a ClaimMonthCardTask for the panel when the claim button set up by
 * MonthCardPanel.refreshCards is clicked.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;

final class ClaimCardClickListener implements View.OnClickListener {
	final MonthCardPanel panel;

	ClaimCardClickListener(MonthCardPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		new ClaimMonthCardTask(this.panel).start2();
	}
}
