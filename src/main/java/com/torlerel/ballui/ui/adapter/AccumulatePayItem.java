/*
 * Shows one accumulated-pay reward row. bindView looks up a gift deck by the row's BattleStats
 * level, fills the title and reward group, and sets the claim button from the player's tier and
 * the claimed ids in GameState. initView caches the row's views in a PayHolder stored as the
 * view's tag, and bindView reads them back from that tag, so initView must run on a view before
 * bindView.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.BattleStats;
import com.torlerel.ballui.data.Deck;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.util.PlayerViewHelper;

public final class AccumulatePayItem extends ViewHolderAdapter {
	private View.OnClickListener clickListener;
	private PayHolder holder;

	public AccumulatePayItem(View.OnClickListener paramOnClickListener) {
		this.clickListener = paramOnClickListener;
	}

	@Override
	public final void initView(View view) {
		this.holder = new PayHolder(this);
		this.holder.title = ((TextView) view.findViewById(R.id.title));
		this.holder.content = ((LinearLayout) view.findViewById(R.id.content));
		this.holder.getButton = ((Button) view.findViewById(R.id.btnGet));
		view.setTag(this.holder);
	}

	@Override
	public final void bindView(View view, Object object, int pos) {
		this.holder = ((PayHolder) view.getTag());
		BattleStats battlestats = (BattleStats) object;
		Deck deck = ConfigRegistry.vipGiftConfig
				.getById(battlestats.getLevel());
		ViewUtils.setTextValue(this.holder.title, deck.getName());
		PlayerViewHelper.refreshMatchRewardGroups(this.holder.content,
				deck.getItems());
		// The button has three states: a rank above the player's tier is locked, a deck id already
		// in getByName() is claimed, and anything else is claimable. Both disabled branches leave
		// the button with whatever listener and tag it already had.
		if (battlestats.getRank() > GameState.playerData.getTierId()) {
			this.holder.getButton.setText("领取");
			this.holder.getButton.setEnabled(false);
		} else if (GameState.taskQueue.getByName().containsKey(deck.getId())) {
			this.holder.getButton.setText("已领取");
			this.holder.getButton.setEnabled(false);
		} else {
			this.holder.getButton.setText("领取");
			this.holder.getButton.setEnabled(true);
			// The tag carries the row's rank as a Short, so the shared click listener can tell
			// which row was tapped.
			this.holder.getButton.setTag(Short.valueOf(battlestats.getRank()));
			this.holder.getButton.setOnClickListener(this.clickListener);
		}
	}

	@Override
	public final int getLayoutId() {
		return R.layout.accumlate_pay_item_layout;
	}
}
