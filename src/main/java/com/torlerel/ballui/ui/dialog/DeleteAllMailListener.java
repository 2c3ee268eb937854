/*
 * Collects the ids of deletable notices and starts a BatchDeleteMailTask for them, or alerts the
 * user when none qualify.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.TitledEntries;

import java.util.ArrayList;
import java.util.List;

final class DeleteAllMailListener implements Callback {
	final MailDialog owner;

	DeleteAllMailListener(MailDialog dialog) {
		owner = dialog;
	}

	@Override
	public void onCallback() {
		List list = new ArrayList();
		for ( TitledEntries notice: GameState.notices) {
			// Skips level-0 notices, and kind-3 notices unless their level is 2; a kind-3 notice
			// at level 1, for example, is kept.
			if (notice.getLevel() == 0
					|| (notice.getKind() == 3 && notice.getLevel() != 2)) {
				continue;
			}
			list.add(Integer.valueOf(notice.getId()));
		}
		if (list.size() > 0) {
			new BatchDeleteMailTask(owner, list).start2();
		} else {
			owner.controller.alert("没有可删除的邮件!");
		}
	}
}
