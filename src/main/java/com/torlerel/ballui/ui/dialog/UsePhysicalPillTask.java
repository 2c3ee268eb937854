/*
 * Uses one stamina pill on the server and mirrors the result locally, then refreshes and closes
 * the owning alert and shows a success message.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Counter;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.TimedCounter;
import com.torlerel.ballui.protocol.MessageSender;

final class UsePhysicalPillTask extends RequestTask {

	final PhysicalNotEnoughAlert owner;

	UsePhysicalPillTask(PhysicalNotEnoughAlert physicalNotEnoughAlert) {
		owner = physicalNotEnoughAlert;
	}

	@Override
	protected void doRequest() throws ServiceException {
		MessageSender.getInstance().sendLevel(GameState.client.getRank(),
				this);
	}

	@Override
	protected void onFinish() {
		// Counts this use against today's limit and stamps it with the raw server time.
		TimedCounter counter = GameState.client.getDailyTimer();
		counter.setCount(1 + counter.getCount());
		counter.setTimestamp(GameConfig.getServerTime());
		GameState.client.consumeDiamond();
		Counter c = GameState.client.getInventory();
		// The bonus is stored as server seconds, the base to which PhysicalCountdownUpdater adds
		// the multiplier. Setting the count to the maximum makes the inventory read as full.
		c.setBonus((int) (GameConfig.getServerTime() / 1000L));
		c.setCount(GameState.client.getInventory().getMaxCount());
		// refreshView runs before dismiss, so the alert's state matches the new counts.
		owner.refreshView();
		owner.dismiss();
		owner.controller.showText(StringUtils.getStringRes( R.string.use_physical_success));
	}

	@Override
	protected String getLoadingText() {
		return StringUtils.getStringRes( R.string.use_physical_pill);
	}

	@Override
	protected String getTitle() {
		return StringUtils.getStringRes( R.string.use_physical_pill_failed);
	}
}
