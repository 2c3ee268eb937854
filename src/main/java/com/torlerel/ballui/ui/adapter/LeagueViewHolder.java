/*
 * Caches the seven views of one LeagueListAdapter row, so getView looks them up once per created
 * row and reuses them through the view tag.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class LeagueViewHolder {
	
	LeagueViewHolder(LeagueListAdapter ownerAdapter) {
		this.ownerAdapter = ownerAdapter;
	}

	public ImageView logoView;
	public TextView nameView;
	public ImageView levelView;
	public TextView memberCountView;
	public TextView levelLimitView;
	public TextView noticeView;
	public Button actionButton;
	final LeagueListAdapter ownerAdapter;
}
