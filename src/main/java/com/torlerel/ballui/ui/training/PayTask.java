/*
 * Another purchase path: it asks the server at window.payCgiUrl() to buy item for the client
 * player's rank, then forwards the result to window.startPay. No constructor sets window or item,
 * so both must be assigned before start2.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.SimpleRequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Gear;
import com.torlerel.ballui.message.HttpApiHelper;

public final  class PayTask extends SimpleRequestTask {
	Object[] payResult;
	Gear item;
	ChargeWindow window;
	

	protected final void doRequest() throws ServiceException {
		this.payResult = HttpApiHelper.requestPurchase(this.window.payCgiUrl(),GameState.client.getRank(),
				this.item.getId());
	}

	protected final String getLoadingText() {
		return StringUtils.getStringRes(R.string.loading_data);
	}

	protected final String getTitle() {
		return StringUtils.getStringRes(R.string.load_data_failed);
	}

	protected final void onFinish() {
		// Element 0 must be a numeric string or parseInt throws; element 1 is passed through as
		// the first startPay argument.
		int i = Integer.parseInt((String) this.payResult[0]);
		Object localObject = this.payResult[1];
		// Price is the item's cost, extra is 0, and the item id comes last.
		this.window.startPay(localObject, i, this.item.getCost(),
				0, this.item.getId());
	}
}
