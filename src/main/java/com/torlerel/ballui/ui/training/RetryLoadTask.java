/*
 * Sends the boss request for a window without a loading indicator and shows the boss info once it
 * succeeds. On failure it retries after a delay that grows with each attempt.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.protocol.MessageSender;

final class RetryLoadTask extends RequestTask {
	final WorldBossWindow owner;

	private RetryLoadTask(WorldBossWindow worldBossWindow) {
		this.owner = worldBossWindow;
	}

	RetryLoadTask(WorldBossWindow worldBossWindow, byte unused) {
		this(worldBossWindow);
	}

	/**
	 * Left empty so that retries run silently.
	 */
	protected final void showLoading() {
	}

	protected final void reportError(ServiceException serviceException) {
		WorldBossWindow worldBossWindow = owner;
		// A count of 3 gives a 3000 ms wait; each new attempt is a fresh task started through
		// RetryRunnable.
		worldBossWindow.clickCount = worldBossWindow.clickCount + 1;
		// retry with a delay that grows with each failure
		handler.postDelayed(new RetryRunnable(this), owner.clickCount * 1000);
	}

	protected final void doRequest() throws ServiceException {
		// Server time is recorded before sending, so lastHitTime marks every attempt, including
		// failed ones.
		owner.lastHitTime = GameConfig.getServerTime();
		MessageSender.getInstance().sendUpgrade(owner.bossInfo, this);
	}

	protected final void onFinish() {
		owner.showBossInfo();
	}

	protected final String getTitle() {
		return null;
	}

	protected final String getLoadingText() {
		return null;
	}

}
