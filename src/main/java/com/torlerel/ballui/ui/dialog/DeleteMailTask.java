/*
 * Deletes one mail by id through sendRange. On success it resets the owning MailDialog: it clears
 * the shown mail, drops the notice from GameState, clears the selection and refreshes the mail
 * count, then shows a success message.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class DeleteMailTask extends RequestTask {
	final MailDialog owner;
	private int mailId;

	public DeleteMailTask(MailDialog dialog, int mailId) {
		owner = dialog;
		this.mailId = mailId;
	}

	@Override
	protected void doRequest() throws ServiceException {
		MessageSender.getInstance().sendRange(GameState.client.getRank(),
				mailId, this);
	}

	@Override
	protected void onFinish() {
		owner.showMail(null);
		// Removes the mail from GameState's notice list, the same list DeleteAllMailListener
		// reads.
		GameState.removeNotice(mailId);
		owner.adapter.setSelectedIndex(-1);
		owner.refreshMailCount();
		owner.controller.showText(owner.controller.getResources().getString(R.string.del_mail_success));
	}

	@Override
	protected String getLoadingText() {
		return StringUtils.getStringRes( R.string.del_mail_loading);
	}

	@Override
	protected String getTitle() {
		return StringUtils.getStringRes( R.string.del_mail_fail);
	}

}
