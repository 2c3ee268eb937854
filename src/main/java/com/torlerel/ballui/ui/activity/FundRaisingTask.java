/*
 * Sends the player's rank to the server and stores the returned amount. A positive amount adds one
 * to the shop count and redraws the panel.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class FundRaisingTask extends RequestTask {
	final FundRaisingView panel;
	private int amount;

	FundRaisingTask(FundRaisingView panel) {
		super();
		this.panel = panel;
	}

	FundRaisingTask(FundRaisingView panel, byte unused) {
		this(panel);
	}

	@Override
	protected final void onSuccess(Object... results) {
		// The first result must be an Integer, or the cast throws ClassCastException.
		this.amount = (Integer) results[0];
	}

	@Override
	protected final void doRequest() throws ServiceException {
		MessageSender.getInstance().sendInt917(GameState.client.getRank(), this);
	}

	@Override
	protected final void onFinish() {
		// If onSuccess never ran, amount stays 0 and the count is left unchanged.
		if (this.amount > 0) {
			GameState.shopData
					.setCount(1 + GameState.shopData.getCount());
			this.panel.refresh();
		}
	}

	@Override
	protected final String getTitle() {
		return StringUtils.getStringRes(R.string.fund_raising_fail);
	}

	@Override
	protected final String getLoadingText() {
		return StringUtils.getStringRes(R.string.fund_raising_loading);
	}
}
