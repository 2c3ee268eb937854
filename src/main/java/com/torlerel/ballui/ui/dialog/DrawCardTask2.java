/*
 * Runs the ten-draw recruit request. doRequest sends the recruit type and a fresh card list
 * through MessageSender. onFinish opens a TenCardDialog with that same list, dismisses the
 * RecruitAlert that started the task, and then notifies the callback.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.ArrayList;
import java.util.List;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.protocol.MessageSender;

final class DrawCardTask2 extends RequestTask {
	final RecruitAlert recruitAlert;
	private List cards;
	private Callback callback;
	private int recruitType;

	public DrawCardTask2(RecruitAlert recruitAlert, int recruitType, Callback callback) {
		super();
		this.recruitAlert = recruitAlert;
		this.callback = callback;
		this.recruitType = recruitType;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// A new list is made for each request, so a repeated run never hands the dialog cards left
		// over from an earlier draw.
		cards = new ArrayList();
		MessageSender.getInstance().sendIntListReply(this, recruitType, cards);
	}

	@Override
	protected final void onFinish() {
		new TenCardDialog(callback).setDrawData(recruitType, cards);
		recruitAlert.dismiss();
		if (callback != null) {
			callback.onCallback();
		}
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
