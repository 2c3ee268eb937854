/*
 * Opens a FriendInfoDialog for the sender of one chat record when its icon is tapped.
 * ChatMessageAdapter creates one for each bound row outside code 4, and the record's score is
 * passed as the user to load.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;

import com.torlerel.ballui.data.ResultRecord;
import com.torlerel.ballui.ui.dialog.FriendInfoDialog;

final class ProfileClickListener implements View.OnClickListener {
	private final ResultRecord message;
	final ChatMessageAdapter adapter;
	ProfileClickListener(ChatMessageAdapter paramChatMessageAdapter, ResultRecord paramChatMessage)
	{
		this.adapter = paramChatMessageAdapter;
		this.message = paramChatMessage;
	}

	@Override
	public void onClick(View paramView) {
		FriendInfoDialog userDialog = new FriendInfoDialog();
		userDialog.loadUser(this.message.getScore(),0);
	}
}
