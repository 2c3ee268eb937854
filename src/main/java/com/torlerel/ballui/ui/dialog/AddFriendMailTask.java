/*
 * Sends a request with the given mail id and type, then on success updates the owning MailDialog's
 * selected mail and redisplays it. When the type is 1, it also appends a new ItemDetail to
 * GameState.activities whose id is the mail's score.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemDetail;
import com.torlerel.ballui.protocol.MessageSender;

final class AddFriendMailTask extends RequestTask {
	final MailDialog owner;
	private int mailId;
	private short mailType;

	AddFriendMailTask(MailDialog mailDialog, int mailId, short mailType) {
		owner = mailDialog;
		this.mailId = mailId;
		this.mailType = mailType;
	}

	@Override
	protected void doRequest() throws ServiceException {
		MessageSender.getInstance().sendItemUseShort(
				GameState.client.getRank(), mailId, mailType, this);
	}

	@Override
	protected void onFinish() {
		// The null check only skips the updates; showMail below still receives whatever
		// selectedMail holds, null included.
		if (owner.selectedMail != null) {
			owner.selectedMail.setLevel((byte) 2);
			if (mailType == 1) {
				ItemDetail item = new ItemDetail();
				item.setId(owner.selectedMail.getScore());
				GameState.activities.add(item);
			}
		}

		owner.showMail(owner.selectedMail);
	}

	@Override
	protected String getLoadingText() {
		return owner.controller.getResources().getString(
				R.string.deal_add_friend_mail);
	}

	@Override
	protected String getTitle() {
		return owner.controller.getResources().getString(
				R.string.deal_add_friend_mail_failed);
	}

}
