/*
 * Shows one row per ExtendedEntry with a badge, name, level icon, member count, level requirement
 * and notice. The entry's level picks the badge from badgeNames. Its state picks both the level
 * icon and the league config row whose attack value serves as the member limit. The action button
 * is shown only while the client's last online time is 0. It then carries the entry id in its tag
 * for the shared listener.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.ExtendedEntry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.util.PlayerViewHelper;

public final class LeagueListAdapter extends ListAdapter {

	/** Creates a new instance of LeagueListAdapter */
	public LeagueListAdapter(View.OnClickListener onClickListener) {
		clickListener = onClickListener;
		inflater = GameConfig.getGameHost();
	} 
	
	/**
	 * 绑定视图
	 * @param convertView
	 * @param item
	 */
	@Override
	public final void bindView(View convertView, Object item, int postion) {
		return ;
	}
	
	@Override
	public final int getLayoutId() {
		return R.layout.league_list_item_layout;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Row views are found once and kept in a LeagueViewHolder tag for recycling.
		LeagueViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.league_list_item_layout);
			holder = new LeagueViewHolder(this);
			holder.logoView = (ImageView) convertView.findViewById(R.id.league_img);
			holder.nameView = (TextView) convertView.findViewById(R.id.league_name);
			holder.levelView = (ImageView) convertView.findViewById(R.id.league_level);
			holder.memberCountView = (TextView) convertView.findViewById(R.id.league_member_count);
			holder.levelLimitView = (TextView) convertView.findViewById(R.id.league_level_limite);
			holder.noticeView = (TextView) convertView.findViewById(R.id.league_notice);
			holder.actionButton = (Button) convertView.findViewById(R.id.in_out_btn);
			convertView.setTag(holder);
		} else {
			holder = (LeagueViewHolder) convertView.getTag();
		}
		
		ExtendedEntry li = (ExtendedEntry) items.get(position);
		// getLevel indexes badgeNames directly, so it must be 0 to 7; for example, level 4 gives
		// badge6.
		holder.logoView.setImageDrawable(inflater.getDrawable(badgeNames[li.getLevel()]));
		holder.nameView.setText(li.getName());
		holder.levelView.setBackgroundDrawable(inflater.getDrawable(PlayerViewHelper.getLeagueLevelIcon(li.getState())));
		// Example: an extra of 12 and an attack of 30 in the config row show 12/30.
		holder.memberCountView.setText(li.getExtra() + "/" + ConfigRegistry.leagueTable.getById(li.getState()).getAttack());
		// The requirement text is one string resource, then the star value, then a second string
		// resource.
		holder.levelLimitView.setText(StringUtils.getStringRes(R.string.req_Level) + li.getStar() + StringUtils.getStringRes(R.string.lev));
		holder.noticeView.setText("公告: " + li.getDescription());
		
		// A nonzero last online time hides the button. When the time is zero, a recycled row gets
		// it shown again and re-tagged with the current entry.
		if (GameState.client.getLastOnlineTime() != 0L) {
			ViewUtils.hide(holder.actionButton);
		} else {
			ViewUtils.show(holder.actionButton);
			holder.actionButton.setOnClickListener(clickListener);
			holder.actionButton.setTag(li.getId());
		}
		
		return convertView;
	}
	
	private GameHost inflater;
	private View.OnClickListener clickListener;
	/**
	 * Entries 4 and 5 hold badge6 and badge5, out of numeric order.
	 */
	private String[] badgeNames = {"badge1", "badge2", "badge3", "badge4", "badge6", "badge5", "badge7", "badge8"};
}
