/*
 * Deletes several mails in one task. doRequest sends one sendRange request per id, in list order.
 * onFinish clears the shown mail, removes each id from GameState's notices, clears the list
 * selection, refreshes the count and shows a success text.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.Iterator;
import java.util.List;

final class BatchDeleteMailTask extends RequestTask {
	final MailDialog owner;
	private List mailIds;

	public BatchDeleteMailTask(MailDialog dialog, List list) {
		owner = dialog;
		mailIds = list;
	}

	@Override
	protected void doRequest() throws ServiceException {
		
		Iterator iterator = mailIds.iterator();
		while (iterator.hasNext()){
			// Elements must be Integer; any other type throws ClassCastException when it is cast.
			MessageSender.getInstance().sendRange(
					GameState.client.getRank(), ((Integer) iterator.next()).intValue(), this);
		}
	}

	@Override
	protected void onFinish() {
		owner.showMail(null);
		for (Iterator iterator = mailIds.iterator(); iterator.hasNext();) {
			int mailId = ((Integer) iterator.next()).intValue();
			GameState.removeNotice(mailId);
		}

		owner.adapter.setSelectedIndex(-1);
		owner.refreshMailCount();
		owner.controller.showText(owner.controller.getResources().getString(R.string.del_mail_success));
	}

	@Override
	protected String getLoadingText() {
		return "一键删除邮件";
	}

	@Override
	protected String getTitle() {
		return "一键删除邮件失败";
	}
}
