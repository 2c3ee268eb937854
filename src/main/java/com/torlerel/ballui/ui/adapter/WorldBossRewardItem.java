/*
 * Lists world boss reward descriptions as one bold text line per Badge, coloured by position.
 * getView inflates and recycles rows itself and stores the TextView directly as the view's tag.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Badge;

public final class WorldBossRewardItem extends ListAdapter {
	public WorldBossRewardItem() {
	}

	@Override
	public final void bindView(View paramView, Object paramObject, int paramInt) {
	}

	@Override
	public final int getLayoutId() {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup paramViewGroup) {
		TextView textView;
		if (convertView == null) {
			convertView = GameConfig.getGameHost().inflate(
					R.layout.world_boss_reward_introduce_item);
			textView = (TextView) convertView.findViewById(R.id.item);
			convertView.setTag(textView);
		} else {
			textView = (TextView) convertView.getTag();
		}
		// Style 1 is Typeface.BOLD, and it is applied on every bind.
		textView.setTypeface(Typeface.defaultFromStyle(1));
		// Text colour depends on the row's position in the reward list.
		int color;
		switch (position) {
		case 0:
			color = -3072225;
			break;
		case 1:
			color = -9849308;
			break;
		case 2:
			color = -1846717;
			break;
		case 3:
			color = -1802210;
			break;
		case 4:
		// Positions 4 to 6 share one colour; from position 7 on, the default colour is used.
		case 5:
		case 6:
			color = -13206017;
			break;
		default:
			color = -1286;
			break;
		}
		Badge badge = (Badge) this.items.get(position);
		// A null Badge leaves the row's text and colour as the recycled view had them.
		if (badge != null) {
			textView.setTextColor(color);
			textView.setText(badge.getTitle());
		}
		return convertView;
	}
}
