/*
 * Renders the world boss ranking. getView creates and recycles rows itself, keeps a
 * WorldBossRankHolder in each row's tag, and colours the rank, name and value by position.
 * bindView and getLayoutId are left empty because getView does all the work.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Caption;

public final class WorldBossRankItem extends ListAdapter {

	private GameHost host;

	public WorldBossRankItem() {
		this.host = GameConfig.getGameHost();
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
		WorldBossRankHolder holder;
		// A null convertView needs a fresh inflate and holder. A recycled view already carries its
		// holder in its tag.
		if (convertView == null) {
			convertView = this.host.inflate(R.layout.worldboss_rank_item);
			holder = new WorldBossRankHolder(this);
			holder.rank = ((TextView) convertView.findViewById(R.id.rank));
			holder.name = ((TextView) convertView.findViewById(R.id.name));
			holder.exportValue = ((TextView) convertView
					.findViewById(R.id.exportValue));
			convertView.setTag(holder);
		} else {
			holder = (WorldBossRankHolder) convertView.getTag();
		}
		// The top three ranks get their own text colours.
		int color;
		switch (position) {
		case 0:
			color = -9849308;
			break;
		case 1:
			color = -1846717;
			break;
		case 2:
			color = -1802210;
			break;
		default:
			color = -1286;
			break;
		}
		Caption caption = (Caption) this.items.get(position);
		holder.rank.setTextColor(color);
		holder.name.setTextColor(color);
		holder.exportValue.setTextColor(color);
		// Ranks are 1-based, so position 0 shows "1".
		holder.rank.setText("" + (position + 1));
		holder.name.setText(caption.getText());
		// Items are Caption objects; the name comes from getText and the shown value from
		// getValue.
		holder.exportValue.setText("" + caption.getValue());
		return convertView;
	}
}
