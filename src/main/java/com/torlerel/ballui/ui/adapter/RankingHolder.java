/*
 * Holds one ranking row's views for AthleticRankingAdapter: six decorative icons, level, name,
 * rank text and VIP icon; the byte constructor argument is ignored.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class RankingHolder {
	ImageView flowIcons[];

	TextView levelView;

	TextView nameView;

	TextView rankView;

	ImageView vipIcon;

	private RankingHolder() {
	}

	RankingHolder(byte b) {
		this();
	}
}
