/*
 * Opens an NpcAlert for a tapped player card, reading the PlayerInfo from the view's tag, which
 * PlayerListWindow sets on each card that gets this listener.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;

import com.torlerel.ballui.data.PlayerInfo;
import com.torlerel.ballui.ui.dialog.NpcAlert;

final class PlayerCardClickListener implements View.OnClickListener {
	final PlayerListWindow owner;

	PlayerCardClickListener(PlayerListWindow parent) {
		this.owner = parent;
	}

	@Override
	public void onClick(View v) {
		new NpcAlert().showNpc(((PlayerInfo) v.getTag()));
	}
}
