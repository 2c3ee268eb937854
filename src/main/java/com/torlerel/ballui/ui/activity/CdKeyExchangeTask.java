/*
 * Request task that sends a CD key and shows the rewards it returns. doRequest passes an empty
 * list for the sender to fill, and onFinish enables the panel's button again and shows that list
 * in a GiftAlertDialog. getTitle supplies the failure title and also enables the button, so the
 * user can retry after a failed exchange.
 */
package com.torlerel.ballui.ui.activity;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.ArrayList;
import java.util.List;

final class CdKeyExchangeTask extends RequestTask {
	private String cdKey;
	private List rewards;
	final CdKeyPanel panel;

	public CdKeyExchangeTask(CdKeyPanel cdKeyPanel, String s) {
		super();
		panel = cdKeyPanel;
		cdKey = s;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// A fresh list for each request; sendStringList fills it and onFinish reads it.
		rewards = new ArrayList();
		MessageSender.getInstance().sendStringList(cdKey, rewards, this);
	}

	@Override
	protected final void onFinish() {
		panel.submitButton.setEnabled(true);
		GiftAlertDialog giftAlertDialog = new GiftAlertDialog();
		giftAlertDialog.showCards(rewards, "CD_KEY领取的奖励", null);
	};

	@Override
	protected final String getTitle() {
		panel.submitButton.setEnabled(true);
		return "CDKEY兑换失败";
	}

	@Override
	protected final String getLoadingText() {
		return "CDKEY兑换";
	}
}
