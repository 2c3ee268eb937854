/*
 * Renders mailbox rows and keeps track of one highlighted row. initView caches a row's icon,
 * sender, subject and item layout in a MailViewHolder tag. bindView paints the highlight
 * background for the selected index. It then styles the text and picks the read icon from the
 * entry's level and kind. Entries with score 10000 or kind 12 are shown as system mail.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.TitledEntries;

public final class MailListAdapter extends ViewHolderAdapter {
	private MailViewHolder holder;
	/**
	 * -1 means nothing is selected, because bindView compares it with zero-based indices.
	 */
	private int selectedIndex;

	public MailListAdapter() {
		selectedIndex = -1;
	}

	/**
	 * Redraws the whole list, so both the old and the new selected row change background.
	 */
	public final void setSelectedIndex(int i) {
		selectedIndex = i;
		notifyDataSetChanged();
	}

	@Override
	public final void initView(View view) {
		holder = new MailViewHolder(this);
		holder.readIcon = (ImageView) view.findViewById(R.id.mailIsRead);
		holder.senderView = (TextView) view.findViewById(R.id.mailUser);
		holder.themeView = (TextView) view.findViewById(R.id.mailTheme);
		holder.itemLayout = (ViewGroup) view.findViewById(R.id.mailItem);
		view.setTag(holder);
	}

	@Override
	public final void bindView(View view, Object data, int index) {
		holder = (MailViewHolder) view.getTag();
		if (selectedIndex == index)
			ViewUtils.setBackgroundValue(holder.itemLayout,
					Integer.valueOf(R.drawable.list_item_small_bg_foc));
		else
			ViewUtils.setBackgroundValue(holder.itemLayout,
					Integer.valueOf(R.drawable.list_item_small_bg_nor));
		TitledEntries entry = (TitledEntries) getItem(index);
		// Level 0 entries, which also get the unread icons below, are bold: system mail in -256
		// (0xFFFFFF00, opaque yellow), others in -16711936 (0xFF00FF00, green). Other levels get
		// plain text in -1, white.
		if (entry.getLevel() == 0) {
			holder.senderView.setTypeface(Typeface.DEFAULT_BOLD);
			holder.themeView.setTypeface(Typeface.DEFAULT_BOLD);
			if (entry.getScore() == 10000 || entry.getKind() == 12) {
				holder.senderView.setTextColor(-256);
				holder.themeView.setTextColor(-256);
			} else {
				holder.senderView.setTextColor(-16711936);
				holder.themeView.setTextColor(-16711936);
			}
		} else {
			holder.senderView.setTextColor(-1);
			holder.themeView.setTextColor(-1);
			holder.senderView.setTypeface(Typeface.DEFAULT);
			holder.themeView.setTypeface(Typeface.DEFAULT);
		}
		// Kind 3 chooses among the attachment icons: level 0 gives unread-with-attachment, level 1
		// read-with-attachment, and any other level read-without. Other kinds use only the two
		// no-attachment icons.
		if (entry.getKind() == 3) {
			if (entry.getLevel() == 0)
				ViewUtils.setBackgroundValue(holder.readIcon,
						Integer.valueOf(R.drawable.mail_unread_atta));
			else if (entry.getLevel() == 1)
				ViewUtils.setBackgroundValue(holder.readIcon,
						Integer.valueOf(R.drawable.mail_read_atta));
			else
				ViewUtils.setBackgroundValue(holder.readIcon,
						Integer.valueOf(R.drawable.mail_read_unatta));
		} else if (entry.getLevel() == 0)
			ViewUtils.setBackgroundValue(holder.readIcon,
					Integer.valueOf(R.drawable.mail_unread_unatta));
		else
			ViewUtils.setBackgroundValue(holder.readIcon,
					Integer.valueOf(R.drawable.mail_read_unatta));
		// System mail shows a fixed system label as sender instead of the entry's name; both
		// branches build the subject from the same prefix and the entry's category.
		if (entry.getScore() == 10000 || entry.getKind() == 12) {
			ViewUtils.setTextValue(holder.senderView,
					(new StringBuilder())
							.append(StringUtils
									.getStringRes(R.string.mail_sender))
							.append(StringUtils
									.getStringRes(R.string.system_mail))
							.toString());
			ViewUtils.setTextValue(
					holder.themeView,
					(new StringBuilder()).append(
							StringUtils.getStringRes(R.string.mail_theme))
							.append(entry.getCategory()).toString());
		} else {
			ViewUtils.setTextValue(holder.senderView, (new StringBuilder())
					.append(StringUtils.getStringRes(R.string.mail_sender))
					.append(entry.getName()).toString());
			ViewUtils.setTextValue(
					holder.themeView,
					(new StringBuilder()).append(
							StringUtils.getStringRes(R.string.mail_theme))
							.append(entry.getCategory()).toString());
		}
	}

	@Override
	public final int getLayoutId() {
		return R.layout.layout_mail_list_items;
	}

	public final int getSelectedIndex() {
		return selectedIndex;
	}
}
