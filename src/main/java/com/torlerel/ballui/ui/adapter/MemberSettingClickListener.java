/*
 * Handles a tap on a member row's setting button. It reads the short action code the adapter
 * stored in the button's tag and asks the user to confirm. On confirmation, a ConfirmAction
 * carries that code and the member forward.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.ClubMember;

final class MemberSettingClickListener implements
		android.view.View.OnClickListener {
	final LeagueMembersAdapter adapter;
	private final ClubMember member;

	MemberSettingClickListener(LeagueMembersAdapter membersAdapter,
			ClubMember member) {
		this.adapter = membersAdapter;
		this.member = member;
	}

	@Override
	public final void onClick(View view) {
		short s = ((Short) view.getTag());
		GameConfig
				.getGameHost()
				.confirm(StringUtils.getStringRes(R.string.are_you_sure),
						new ConfirmAction(this, s, member), null);
	}
}
