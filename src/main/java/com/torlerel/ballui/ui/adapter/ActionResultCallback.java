/*
 * Runs after a member action task finishes: in mode 3 the affected member is removed from the
 * shared cache by its level, and then the members list is redrawn in every mode.
 */
package com.torlerel.ballui.ui.adapter;

import com.torlerel.ballui.data.ClubMember;
import com.torlerel.ballui.data.GameState;

final class ActionResultCallback implements
		com.torlerel.ball.image.Callback {
	final ConfirmAction parent;
	private final ClubMember member;

	ActionResultCallback(ConfirmAction confirmAction, ClubMember member) {
		this.parent = confirmAction;
		this.member = member;
	}

	@Override
	public final void onCallback() {
		if (parent.parent.adapter.mode == 3)
			GameState.cacheManager.removeMember(member.getLevel());
		parent.parent.adapter.notifyDataSetChanged();
	}
}
