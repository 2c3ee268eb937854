/*
 * Runs when the user confirms a member action. It starts a LoadPageTask with the chosen action
 * code, the members adapter's mode and the member's level. It passes an ActionResultCallback that
 * updates the list afterwards.
 */
package com.torlerel.ballui.ui.adapter;

import com.torlerel.ballui.data.ClubMember;
import com.torlerel.ballui.task.LoadPageTask;

final class ConfirmAction implements
		com.torlerel.ball.image.Callback {
	final MemberSettingClickListener parent;
	private final short action;
	private final ClubMember member;

	ConfirmAction(MemberSettingClickListener memberSettingClickListener,
			short action, ClubMember member) {
		this.parent = memberSettingClickListener;
		this.action = action;
		this.member = member;
	}

	@Override
	public final void onCallback() {
		(new LoadPageTask(action, parent.adapter.mode, member.getLevel(),
				new ActionResultCallback(this, member))).start2();
	}
}
