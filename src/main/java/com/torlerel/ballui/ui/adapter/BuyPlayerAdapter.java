/*
 * Builds each row of a purchase list. getView inflates buy_player_item only when no recycled view
 * is given, keeps its widgets in a BuyPlayerHolder stored as the view tag, and then fills the row
 * from the Gear at that position. The reward strip comes from the activityPackageTable entry keyed
 * by the gear owner's id. The receive button carries the gear id, so the shared click listener can
 * tell rows apart. bindView is empty because getView does all the binding.
 */
package com.torlerel.ballui.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Gear;
import com.torlerel.ballui.data.IndexedEntries;
import com.torlerel.ballui.util.PlayerViewHelper;

public final class BuyPlayerAdapter extends ListAdapter {
	private View.OnClickListener clickListener;
	public BuyPlayerAdapter(View.OnClickListener listener) {
		this.clickListener = listener;
	}
	@Override
	public final void bindView(View view, Object item, int position) {}
	@Override
	public final int getLayoutId() {
		return R.layout.buy_player_item;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		BuyPlayerHolder holder = null;
		if(convertView == null){
			convertView = GameConfig.getGameHost().inflate(R.layout.buy_player_item);
			
			holder = new BuyPlayerHolder(this);
			
			holder.costText = (TextView) convertView.findViewById(R.id.cost);
			holder.rewardList = (LinearLayout) convertView.findViewById(R.id.up_reward_list);
			holder.receiveButton = (Button) convertView.findViewById(R.id.receive_btn);
			holder.receiveButton.setOnClickListener(clickListener);
			convertView.setTag(holder);
		}else{
			holder = (BuyPlayerHolder) convertView.getTag();
		}

		Gear item = (Gear) getItem(position);

		IndexedEntries indexedEntries = ConfigRegistry.activityPackageTable.getById(item.getOwner().getId());
		PlayerViewHelper.refreshMatchRewardGroups(holder.rewardList, indexedEntries.getEntries());
		// The tag is rewritten on every bind because a recycled row may still carry the id of the
		// gear it showed before.
		holder.receiveButton.setTag(item.getId());
		holder.receiveButton.setOnClickListener(clickListener);

		// Integer division drops the remainder: a slot of 650 gives price "6" and the text 充值6元.
		// The span then covers index 2 to 3, so only the digit is coloured.
		String price = item.getSlot()/100+"";
		String costString = "充值" + price + "元";
		SpannableStringBuilder ssb = new SpannableStringBuilder(costString);
		ForegroundColorSpan redSpan = new ForegroundColorSpan(0xff9ff020);
		// highlight only the amount between the prefix and the currency unit
		ssb.setSpan(redSpan, "充值".length(), "充值".length() + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.costText.setText(ssb);
		
		return convertView;
	}
}
