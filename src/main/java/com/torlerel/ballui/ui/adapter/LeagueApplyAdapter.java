/*
 * Shows one row per BonusRecord with its name, level, elapsed time and two buttons. Views are
 * found once per created row and cached in an ItemHolder tag. Each bind wires the left button to
 * ApplyClickListener and the right to ItemDeleteClickListener for the record shown.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.BonusRecord;

public final class LeagueApplyAdapter extends ListAdapter {
	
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
		return R.layout.league_manage_alert_item;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;
		if (convertView == null) {
			convertView = GameConfig.getGameHost().inflate(R.layout.league_manage_alert_item);
			holder = new ItemHolder(this, (byte) 0);
			holder.title = (TextView) convertView.findViewById(R.id.name);
			holder.subtitle = (TextView) convertView.findViewById(R.id.level);
			holder.status = (TextView) convertView.findViewById(R.id.loginTime);
			holder.leftButton = (Button) convertView.findViewById(R.id.setting_btn);
			holder.rightButton = (Button) convertView.findViewById(R.id.delete_btn);
		
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		// Even positions (0, 2, 4 and so on) get the ower colour.
		if (position % 2 == 0) {
			convertView.setBackgroundColor(GameConfig.getGameHost().getResources().getColor(R.color.ower));
		}
		
		BonusRecord alert = (BonusRecord) items.get(position);
		holder.title.setText(alert.getName());
		holder.subtitle.setText(alert.getLevel() + "");
		// Server time in milliseconds is cut to seconds and the record's bonus value is
		// subtracted. For example, 1,000,000 ms and a bonus of 400 give 600 seconds to format.
		holder.status.setText(DateUtil.formatDayHourMinute((int)(GameConfig.getServerTime()/1000 - alert.getBonus())) + "");
		ViewUtils.setTextValue(holder.leftButton, "通过");
		ViewUtils.setTextValue(holder.rightButton, "拒绝");
		// New listeners are made on each bind, so a recycled row acts on the record it now shows
		// rather than an earlier one.
		holder.leftButton.setOnClickListener(new ApplyClickListener(this, alert));
		holder.rightButton.setOnClickListener(new ItemDeleteClickListener(this, alert));
		
		return convertView;
	}
}
