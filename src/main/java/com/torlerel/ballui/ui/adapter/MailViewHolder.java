/*
 * Holds one mail row's read icon, sender and subject text and item layout, plus the
 * MailListAdapter that created it.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

final class MailViewHolder {
	final MailListAdapter adapter;
	ImageView readIcon;
	TextView senderView;
	TextView themeView;

	ViewGroup itemLayout;

	MailViewHolder(MailListAdapter mailListAdapter) {
		adapter = mailListAdapter;
	}
}
