/*
 * Queries pay-back progress from the server and then opens a full-screen ChargeBackMoneyView on
 * the tab window. doRequest fills a fresh Progress. onFinish copies its win, draw and loss counts
 * into the shared status data, then adds the view to the owner's content layer and shows it.
 */
package com.torlerel.ballui.ui.training;

import android.view.ViewGroup;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Progress;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.activity.ChargeBackMoneyView;

final class PayBackMoneyTask extends RequestTask {
	private Progress payBack;

	final TabMainWindow owner;

	PayBackMoneyTask(TabMainWindow tw) {
		this.owner = tw;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		this.payBack = new Progress();
		// Created in doRequest and read in onFinish, so the counts copied there come from this
		// request.
		MessageSender.getInstance().sendProgress(this.payBack, this);
	}

	@Override
	protected final void onFinish() {
		GameState.statusData.setWins(payBack.getWins());
		GameState.statusData.setDraws(payBack.getDraws());
		GameState.statusData.setLosses(payBack.getLosses());
		ChargeBackMoneyView view = new ChargeBackMoneyView();
		owner.contentLayer.addView(view.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		view.show();
	}

	@Override
	protected final String getTitle() {
		// Title and loading text come from StringUtils rather than the owner's resStr, so they do
		// not go through the tab window.
		return StringUtils.getStringRes(R.string.query_pay_back_money_failed);
	}

	@Override
	protected final String getLoadingText() {
		return StringUtils.getStringRes(R.string.query_pay_back_money);
	}
}
