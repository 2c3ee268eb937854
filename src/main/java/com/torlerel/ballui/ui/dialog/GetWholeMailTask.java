/*
 * Fetches a mail's full contents through sendIntTitledEntries, passing the TitledEntries object
 * itself. It then refreshes the mail list adapter and displays that same object in the owning
 * MailDialog.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.TitledEntries;
import com.torlerel.ballui.protocol.MessageSender;

final class GetWholeMailTask extends RequestTask {
	final MailDialog owner;
	private TitledEntries mail;

	public GetWholeMailTask(MailDialog dialog,  TitledEntries notice) {
		owner = dialog;
		mail = notice;
	}

	@Override
	protected void doRequest() throws ServiceException {
		MessageSender.getInstance().sendIntTitledEntries(GameState.client.getRank(),
				mail, this);
	}

	@Override
	protected void onFinish() {
		// Notifies the list adapter so the rows are redrawn before the mail detail is shown.
		owner.adapter.notifyDataSetChanged();
		owner.showMail(mail);
	}

	@Override
	protected String getLoadingText() {
		return StringUtils.getStringRes( R.string.get_whole_mail_loading);
	}

	@Override
	protected String getTitle() {
		return StringUtils.getStringRes( R.string.get_whole_mail_fail);
	}

}
