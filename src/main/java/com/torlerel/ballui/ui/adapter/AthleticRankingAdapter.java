/*
 * Fills rows of a ranking list from Trophy2 items. initView looks up a row's views once and stores
 * them in a RankingHolder as the view tag. bindView reads that tag back and fills the row. Ranks
 * one to three get their own colours, rank-icon markup and pattern of six decorative icons. Lower
 * ranks show a plain numbered rank with all six icons hidden. The holder field only keeps the
 * holder used last.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Trophy2;

public final class AthleticRankingAdapter extends
		ViewHolderAdapter {
	/**
	 * Order matters: entry i fills flowIcons[i], and the show and hide patterns in bindView refer
	 * to these positions.
	 */
	private static final int flowIds[] = { R.id.flow1, R.id.flow2, R.id.flow3,
			R.id.flow4, R.id.flow5, R.id.flow6 };

	RankingHolder holder;

	public AthleticRankingAdapter() {
		holder = null;
	}

	@Override
	public final void initView(View view) {
		holder = new RankingHolder((byte) 0);
		holder.rankView = (TextView) view.findViewById(R.id.rank);
		holder.nameView = (TextView) view.findViewById(R.id.name);
		holder.vipIcon = (ImageView) view.findViewById(R.id.vip);
		holder.levelView = (TextView) view.findViewById(R.id.level);
		holder.flowIcons = new ImageView[6];
		for (int i = 0; i < 6; i++)
			holder.flowIcons[i] = (ImageView) view.findViewById(flowIds[i]);
		view.setTag(holder);
	}

	@Override
	public final void bindView(View view, Object data, int index) {
		holder = (RankingHolder) view.getTag();
		Trophy2 trophy = (Trophy2) data;
		// index is zero-based, so index + 1 is the shown rank; rank 1 shows all six icons.
		if (index + 1 == 1) {
			holder.rankView.setTextColor(0xffff0000);
			holder.nameView.setTextColor(0xffff0000);
			for (int i = 0; i < holder.flowIcons.length; i++)
				ViewUtils.show(holder.flowIcons[i]);

			ViewUtils.setHtmlText(holder.rankView, "\u7B2C#icon_rank_first#\u540D");
		} else if (index + 1 == 2) {
			holder.rankView.setTextColor(0xffffff00);
			holder.nameView.setTextColor(0xffffff00);
			ViewUtils.show(holder.flowIcons[0]);
			ViewUtils.show(holder.flowIcons[1]);
			ViewUtils.hide(holder.flowIcons[2]);
			ViewUtils.hide(holder.flowIcons[3]);
			ViewUtils.show(holder.flowIcons[4]);
			ViewUtils.show(holder.flowIcons[5]);
			ViewUtils.setHtmlText(holder.rankView,
					"\u7B2C#icon_rank_second#\u540D");
		} else if (index + 1 == 3) {
			holder.rankView.setTextColor(0xfffea81a);
			holder.nameView.setTextColor(0xfffea81a);
			ViewUtils.show(holder.flowIcons[0]);
			ViewUtils.hide(holder.flowIcons[1]);
			ViewUtils.hide(holder.flowIcons[2]);
			ViewUtils.hide(holder.flowIcons[3]);
			ViewUtils.hide(holder.flowIcons[4]);
			ViewUtils.show(holder.flowIcons[5]);
			ViewUtils.setHtmlText(holder.rankView,
					"\u7B2C#icon_rank_third#\u540D");
		} else {
			// Every icon is hidden explicitly, since a row that is reused through its tag may
			// still carry another rank's pattern; index 6, for example, builds its rank text
			// around 7.
			holder.rankView.setTextColor(0xfffea81a);
			holder.nameView.setTextColor(0xfffea81a);
			for (int i = 0; i < holder.flowIcons.length; i++)
				ViewUtils.hide(holder.flowIcons[i]);

			ViewUtils.setTextValue(holder.rankView, "\u7B2C" + (index + 1) + "\u540D");
		}
		ViewUtils.setTextValue(holder.nameView, trophy.getName());
		// The star count names the drawable by suffix, so star 2 gives "vip_2"; zero or less hides
		// the icon.
		if (trophy.getStar() > 0) {
			ViewUtils.show(holder.vipIcon);
			ViewUtils.setBackgroundValue(holder.vipIcon, (new StringBuilder())
					.append("vip_").append((int) trophy.getStar()).toString());
		} else {
			ViewUtils.hide(holder.vipIcon);
		}
		// The level line shows the trophy's rarity, cast to int, after a fixed prefix.
		ViewUtils.setTextValue(holder.levelView, (new StringBuilder())
				.append("\u7B49\u7EA7\uFF1A ").append((int) trophy.getRarity())
				.toString());
	}

	@Override
	public final int getLayoutId() {
		return R.layout.layout_athletic_ranking_item;
	}
}
