/*
 * Requests the month card rewards, then shows the received cards in a gift dialog, disables the
 * shop toggle and notifies the panel's callback.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.ArrayList;
import java.util.List;

final class ClaimMonthCardTask extends RequestTask {
	final MonthCardPanel panel;
	private List results;

	ClaimMonthCardTask(MonthCardPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// A fresh list is made for each request. onFinish reads this list, so doRequest must have
		// run before onFinish.
		this.results = new ArrayList();
		MessageSender.getInstance().sendListReply(this, this.results);
	}

	@Override
	protected final void onFinish() {
		new GiftAlertDialog().showCards(this.results,
				"领取月卡", new ReloadCallback(this));
		// MonthCardPanel.refreshCards draws a disabled matching toggle state as a disabled,
		// already-claimed button.
		GameState.shopData.getToggle().setEnabled(false);
		if (this.panel.callback != null)
			this.panel.callback.onCallback();
	}

	@Override
	protected final String getTitle() {
		return "加载数据失败";
	}

	@Override
	protected final String getLoadingText() {
		return "拼命加载中";
	}
}
