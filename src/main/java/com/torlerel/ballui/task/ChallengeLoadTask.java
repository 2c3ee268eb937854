package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.training.PveWindow;

public final class ChallengeLoadTask extends RequestTask {
	/**
	 * The PveWindow tab to open. It is 0 when the no-argument constructor is used.
	 */
	int mode;

	public ChallengeLoadTask() {
	}

	public ChallengeLoadTask(int mode) {
		this.mode = mode;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// Requests PVE data for the client's current hero slot.
		MessageSender.getInstance().sendPage(GameState.client.getCurrentHeroSlot(), this);
	}

	@Override
	protected final void onFinish() {
		// mode 1 is only available from level 40
		if (this.mode != 1 || GameState.playerData.getGrade() >= 40) {
			(new PveWindow()).openAtTab(this.mode);
		} else {
			// Reached only when mode is 1 and getGrade() is below 40. Every other mode always
			// opens the window.
			GameConfig.getGameHost().alert("明星赛40级开放");
		}
	}

	@Override
	protected final String getTitle() {
		return "加载失败";
	}

	@Override
	protected final String getLoadingText() {
		return "拼命加载中...";
	}
}
