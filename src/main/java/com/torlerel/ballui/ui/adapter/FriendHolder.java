/*
 * Caches the icon, unread indicator, name and online-status views of one friend row for
 * FriendAdapter.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class FriendHolder {
	final FriendAdapter adapter;
	ImageView icon, newChatIcon;
	TextView nameText, onlineText;
	
	FriendHolder(FriendAdapter paramFriendAdapter)
	{
		this.adapter = paramFriendAdapter;
	}
}
