/*
 * Holds the sender icon and the name-and-message text view of one chat row; ChatMessageAdapter
 * stores it as the row's tag.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ChatMessageHolder {
	final ChatMessageAdapter adapter;
	ImageView userIcon;
	TextView chatUser;
	
	ChatMessageHolder(ChatMessageAdapter paramChatMessageAdapter)
	{
		this.adapter = paramChatMessageAdapter;
	}
}
