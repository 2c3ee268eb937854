/*
 * Click handler for the slot heads built in setup. It unboxes the Short slot index from the tag
 * and selects that slot.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

final class PlayerSlotClickListener implements View.OnClickListener {
	final OutHelpInviteAlert alert;

	PlayerSlotClickListener(OutHelpInviteAlert alert) {
		this.alert = alert;
	}

	@Override
	public void onClick(View view) {
		int selected = ((Short) view.getTag()).shortValue();
		alert.setSelectedPlayer((short) selected);
	}
}
