/*
 * Sends the star-upgrade request for one Contribution and applies the result. doRequest passes
 * this task as the callback to MessageSender. onSuccess stores the returned level. onFinish then
 * raises the target's durability by one up to 6, sets its cooldown to that level, and hands the
 * level to StarUpgradeWindow.showUpgradeResult.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.GameUnit;
import com.torlerel.ballui.protocol.MessageSender;

final class StarUpgradeTask extends RequestTask {
	/**
	 * Keeps its default of 0 if onSuccess never stores a value before onFinish runs.
	 */
	private int level;
	private Contribution target;
	final StarUpgradeWindow owner;

	public StarUpgradeTask(StarUpgradeWindow parent, Contribution target) {
		this.owner = parent;
		this.target = target;
	}

	@Override
	protected final void onSuccess(Object... values) {
		// The first reply value is expected to be an Integer; any other type throws
		// ClassCastException here.
		this.level = ((Integer) values[0]).intValue();
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// The query carries the client's rank and the target's total, with this task receiving the
		// reply.
		MessageSender.getInstance().queryRange(GameState.client.getRank(), this.target.getTotal(), this);
	}

	@Override
	protected final void onFinish() {
		GameUnit stats = this.target.getStats();
		// Durability is capped at 6, so 5 becomes 6 and 6 stays 6.
		if (stats.getDurability() < 6) {
			stats.setDurability((short) (stats.getDurability() + 1));
		}
		// The stats are changed before showUpgradeResult runs, so the window redraws the
		// already-upgraded values.
		stats.setCooldown(this.level);
		StarUpgradeWindow win = this.owner;
		win.showUpgradeResult(this.level);
	}

	@Override
	protected final String getTitle() {
		// The title text is the load-failure string from the UI context.
		return GameConfig.getGameHost().getUIContext().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getUIContext().getString(R.string.loading_data);
	}
}
