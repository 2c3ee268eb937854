/*
 * Callback that opens the secretary with id 10001 for players below level 40 and does nothing
 * otherwise.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerProfile;

final class SecretaryPrompt implements Callback {
	SecretaryPrompt(TrainingWindow tw) {
		this.owner = tw;
	}

	final TrainingWindow owner;

	@Override
	public final void onCallback() {
		PlayerProfile client = GameState.client;
		if (GameState.playerData.getLevel() < 40) {
			owner.controller.openSecretary(10001);
		}
	}
}
