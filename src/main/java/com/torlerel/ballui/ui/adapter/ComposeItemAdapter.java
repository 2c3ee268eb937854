/*
 * Shows one compose row per FragmentComposeRow. getView inflates fragment_item for new views,
 * caches the widgets in a ComposeItemHolder, then binds the icon, name, material text, owned count
 * and star background. The owned count is looked up in one of two GameState lists depending on the
 * reward type. The compose button is greyed and disabled until that count reaches the required
 * amount, and its tag holds the row position for the shared click listener.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.FragmentComposeRow;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Iterator;
import java.util.List;

public final class ComposeItemAdapter extends ListAdapter {
	private View.OnClickListener clickListener;
	public ComposeItemAdapter(View.OnClickListener listener) {
		this.clickListener = listener;
	}
	@Override
	public final void bindView(View view, Object item, int position) {}
	@Override
	public final int getLayoutId() {
		return R.layout.fragment_item;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ComposeItemHolder holder = null;
		if(convertView == null){
			convertView = GameConfig.getGameHost().inflate(R.layout.fragment_item);
			
			holder = new ComposeItemHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.starBackground = (ImageView) convertView.findViewById(R.id.ivStarBgColor);
			holder.titleText = (TextView) convertView.findViewById(R.id.title);
			holder.descriptionText = (TextView) convertView.findViewById(R.id.description);
			holder.countText = (TextView) convertView.findViewById(R.id.count);
			holder.composeButton = (Button) convertView.findViewById(R.id.compose_btn);
			holder.composeButton.setOnClickListener(clickListener);
			convertView.setTag(holder);
		}else{
			holder = (ComposeItemHolder) convertView.getTag();
		}
		// Set on every bind since recycled views keep the tag of their previous row.
		holder.composeButton.setTag(position);
		FragmentComposeRow fragmentComposeRow = (FragmentComposeRow) getItem(position);

		PlayerViewHelper.setImageValue(holder.icon, fragmentComposeRow.getReward().getLargeIconResId());
		holder.titleText.setText(fragmentComposeRow.getName());
		holder.descriptionText.setText(fragmentComposeRow.getMaterialA());
		int count = 0;
		// Type 14 rewards are counted from GameState.friendList slots and all others from the
		// client's default rewards; a null list leaves the count at 0.
		List<RewardItem> list = fragmentComposeRow.getReward().getType() == 14 ? GameState.friendList.getSlots() : GameState.client.getDefaultRewards();
		if(list != null){
			Iterator<RewardItem> iterator = list.iterator();
			// The loop does not stop at a match, so if several entries share the id, the last
			// one's count is used.
			while(iterator.hasNext()){
				RewardItem rewardItem = iterator.next();
				if(rewardItem.getId() == fragmentComposeRow.getReward().getId()){
					count = rewardItem.getCount();
				}
			}
		}
		// Shown as owned/required, for example 3/10.
		holder.countText.setText(count+"/"+fragmentComposeRow.getReward().getCount());
		int bgRes;
		// Other reward types take the last digit of the id plus 2, so id 1003 gives 5 and
		// non-negative ids give 2 to 11. Types 13 and 14 always use 6.
		if(fragmentComposeRow.getReward().getType() != 13 && fragmentComposeRow.getReward().getType() != 14){
			bgRes = fragmentComposeRow.getReward().getId()%10+2;
		}else{
			bgRes = 6;
		}
		PlayerViewHelper.setImageValue(holder.starBackground, PlayerViewHelper.getStarBackground(bgRes));
		
		// Both branches set the filter and the enabled state because a recycled button may still
		// carry the other state.
		if(count < fragmentComposeRow.getReward().getCount()){
			ImageFilters.applyGrayBackground(holder.composeButton);
			holder.composeButton.setEnabled(false);
		}else{
			ImageFilters.clearBackgroundFilter(holder.composeButton);
			holder.composeButton.setEnabled(true);
		}
		return convertView;
	}
}
