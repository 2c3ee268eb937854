/*
 * Loads a match record for the player against a stage and opens the fighting prelude window with
 * it. doRequest fills a new MatchRecord through MessageSender. onFinish shows the window only when
 * the record holds exactly two states, may then switch the client's hero slot, and finally runs
 * the optional callback.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.MatchRecord;
import com.torlerel.ballui.data.PlayerInfo;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.training.PreludeWindow;

public final class PreludeLoadTask extends RequestTask {
	private MatchRecord result;
	private PlayerInfo stage;
	private Callback callback;
	private byte type;

	public PreludeLoadTask(PlayerInfo stage, byte type, Callback callback) {
		this.stage = stage;
		this.callback = callback;
		this.type = type;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		this.result = new MatchRecord();
		MessageSender.getInstance().sendIntPairMatchRecordByte(GameState.client.getRank(), this.stage.getId(), this.result,
				this.type, this);
	}

	@Override
	protected final void onFinish() {
		// With any other number of states nothing is shown and the callback is not run.
		if (this.result.getStates().length == 2) {
			((PreludeWindow) GameConfig.getGameHost().getFightingPreludeWindow()).show(GameState.playerData,
					this.stage.buildData(), this.result, (short) 1);
			// Example: a stage of kind 29 with rounds 3 and 1 gives 3 > 1, so the saved group is
			// applied; equal rounds skip it.
			if (this.stage.getKind() == 29 && this.result.getStates()[0].getRound() > this.result.getStates()[1]
					.getRound()) {
				try {
					// A group id of 0 leaves the hero slot unchanged.
					if (GameState.settings.loadGroup().getGroupId() != 0) {
						GameState.client.setHeroSlot(GameState.settings.loadGroup().getFlag(),
								GameState.settings.loadGroup().getGroupId());
					}
				} catch (ServiceException e) {
					// A ServiceException here is only printed, and the callback below still runs.
					e.printStackTrace();
				}
			}

			if (this.callback != null) {
				this.callback.onCallback();
			}
		}

	}

	@Override
	protected final String getTitle() {
		return GameConfig.getGameHost().getResources().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getResources().getString(R.string.loading_data);
	}
}
