/*
 * Confirmation callback for a paid ranked challenge. With fewer than 20 gold it opens the pay
 * alert; otherwise it starts a ChallengeTask against the window's selectedCompetitor.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;

final class ChallengeConfirmListener implements Callback {
	ChallengeConfirmListener(RankMatchWindow window) {
		this.owner = window;
	}

	final RankMatchWindow owner;

	@Override
	public final void onCallback() {
		// Exactly 20 gold passes. The competitor comes from selectedCompetitor, which
		// RankMatchWindow.onClick sets just before it shows the confirm dialog.
		if (GameState.client.getGold() < 20) {
			this.owner.controller.openPayAlertWindow();
		} else {
			(new ChallengeTask(this.owner, this.owner.selectedCompetitor)).start2();
		}
	}
}
