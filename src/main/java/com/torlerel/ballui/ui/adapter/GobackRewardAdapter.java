/*
 * Lists return reward tiers. getView inflates goback_reward_item for new rows, caches the widgets
 * in a GobackRewardHolder, labels the tier and fills its reward strip from the IndexedEntries at
 * that position. Whether a tier can be claimed comes from bit flags in
 * GameState.client.getLastRefreshTime(), with one bit per row.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.ui.control.PressedCmcfButton;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.IndexedEntries;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.List;

public final class GobackRewardAdapter extends ListAdapter {
	private View.OnClickListener clickListener;
	public GobackRewardAdapter(View.OnClickListener listener) {
		this.clickListener = listener;
	}
	@Override
	public final void bindView(View view, Object item, int position) {
	}
	
	@Override
	public final int getLayoutId() {
		return R.layout.goback_reward_item;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		GobackRewardHolder holder = null;
		if(convertView == null){
			convertView = GameConfig.getGameHost().inflate(R.layout.goback_reward_item);
			
			holder = new GobackRewardHolder(this);
			holder.levelText = (TextView) convertView.findViewById(R.id.level);
			holder.rewardList = (LinearLayout) convertView.findViewById(R.id.up_reward_list);
			holder.receiveButton = (PressedCmcfButton) convertView.findViewById(R.id.receive_btn);
			holder.receiveButton.setOnClickListener(clickListener);
			convertView.setTag(holder);
		}else{
			holder = (GobackRewardHolder) convertView.getTag();
		}

		// The position is stored as a byte for the shared listener. The enabled state and
		// background are reset before the switch because recycled rows may hold another tier's
		// disabled look.
		holder.receiveButton.setTag((byte)position);
		holder.receiveButton.setEnabled(true);
		holder.receiveButton.setBackgroundResource(R.drawable.recv_btn);
		// the button stays enabled only while the matching reward flag bit is set
		switch(position) {
			case 0:{
				holder.levelText.setText("50");
				if((GameState.client.getLastRefreshTime()&2)!=2){
					holder.receiveButton.setEnabled(false);
					holder.receiveButton.setBackgroundResource(R.drawable.recv_disable);
				}
				break;
			}
			case 1:{
				holder.levelText.setText("80");
				if((GameState.client.getLastRefreshTime()&4)!=4){
					holder.receiveButton.setEnabled(false);
					holder.receiveButton.setBackgroundResource(R.drawable.recv_disable);
				}
				break;
			}
			case 2:{
				holder.levelText.setText("100");
				if((GameState.client.getLastRefreshTime()&8)!=8){
					holder.receiveButton.setEnabled(false);
					holder.receiveButton.setBackgroundResource(R.drawable.recv_disable);
				}
				break;
			}
		}
		IndexedEntries indexedEntries = (IndexedEntries) getItem(position);
		List list = indexedEntries.getEntries();
		PlayerViewHelper.refreshMatchRewardGroups(holder.rewardList, list);
		return convertView;
	}
}
