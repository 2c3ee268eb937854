/*
 * Callback that starts a DeleteMailTask for the owner's selected mail, so selectedMail must be
 * non-null when it fires.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class DeleteMailListener implements Callback {
	final MailDialog owner;

	DeleteMailListener(MailDialog dialog) {
		owner = dialog;
	}

	@Override
	public void onCallback() {
		new DeleteMailTask(owner, owner.selectedMail.getId()).start2();
	}
}
