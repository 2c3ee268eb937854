/*
 * Claims a mail's attachment through sendSeatSwap with the mail id. On success it shows a message,
 * empties the mail's entry list, sets its level to 2 and redisplays it.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.TitledEntries;
import com.torlerel.ballui.protocol.MessageSender;

final class ReceiveAttachmentTask extends RequestTask {
	final MailDialog owner;
	private  TitledEntries mail;

	public ReceiveAttachmentTask(MailDialog dialog,  TitledEntries notice) {
		owner = dialog;
		mail = notice;
	}

	@Override
	protected void doRequest() throws ServiceException {
		MessageSender.getInstance().sendSeatSwap(
				GameState.client.getRank(), mail.getId(), this);
	}

	@Override
	protected void onFinish() {
		owner.controller.showText(owner.controller.getResources().getString(R.string.receive_mail_attachment_success));
		// The entry list is emptied in place. Level 2 is also the value DeleteAllMailListener
		// needs before a kind-3 mail can be batch-deleted.
		mail.getEntries().clear();
		mail.setLevel((byte) 2);
		owner.showMail(mail);
	}

	@Override
	protected String getLoadingText() {
		return StringUtils.getStringRes( R.string.del_mail_atta_loading);
	}

	@Override
	protected String getTitle() {
		return StringUtils.getStringRes( R.string.get_mail_atta_fail);
	}

}
