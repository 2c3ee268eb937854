/*
 * Shows a one-time VIP level gift. bindView picks the gift Deck through the BattleStats exp value
 * and shows its image, name, required VIP level, description and prices. It then sets one of three
 * button states from the player's tier and the bought ids in GameState.taskQueue.getById().
 * getView always inflates a fresh row and runs initView then bindView on it, so visibility changes
 * never carry over between rows.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.BattleStats;
import com.torlerel.ballui.data.Deck;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.background.ImageViewTarget;

public final class VipLevelGiftItem extends ViewHolderAdapter {
	private View.OnClickListener clickListener;
	private VipLevelGiftHolder holder;

	public VipLevelGiftItem(View.OnClickListener paramOnClickListener) {
		this.clickListener = paramOnClickListener;
	}

	@Override
	public final void initView(View view) {
		this.holder = new VipLevelGiftHolder(this);
		this.holder.giftImage = ((ImageView) view.findViewById(R.id.gift_img));
		this.holder.title = ((TextView) view.findViewById(R.id.title));
		this.holder.levelNeed = ((TextView) view.findViewById(R.id.level_need));
		this.holder.description = ((TextView) view.findViewById(R.id.description));
		this.holder.priceBefore = ((TextView) view.findViewById(R.id.price_befor));
		this.holder.priceAfter = ((TextView) view.findViewById(R.id.prive_after));
		this.holder.buyButton = ((Button) view.findViewById(R.id.buy));
		this.holder.buyButton.setOnClickListener(this.clickListener);
		this.holder.limitCount = ((TextView) view.findViewById(R.id.limiteCount));
		this.holder.receivedImage = ((ImageView) view
				.findViewById(R.id.already_receive_img));
		view.setTag(this.holder);
	}

	@Override
	public final void bindView(View view, Object object, int position) {
		this.holder = ((VipLevelGiftHolder) view.getTag());
		BattleStats battlestats = (BattleStats) object;
		Deck deck = ConfigRegistry.vipGiftConfig.getById(battlestats
				.getExp());
		// The limit text is fixed: each of these gifts can be bought only once.
		this.holder.limitCount.setText("永久限购1次");
		new ImageViewTarget(deck.getTitle(), "gift_package",
				this.holder.giftImage);
		this.holder.title.setText(deck.getName());
		this.holder.levelNeed.setText("需要vip等级："
				+ (int) battlestats.getRank());
		this.holder.description.setText(deck.getDescription());
		this.holder.priceBefore.setText("原价："
				+ deck.getPrimary().getCount()
				+ deck.getPrimary().getDisplayName());
		this.holder.priceAfter.setText("现价："
				+ deck.getSecondary().getCount()
				+ deck.getSecondary().getDisplayName());
		// Rank here is the VIP level needed. When it is above the player's tier, the button stays
		// visible but is disabled and dimmed to alpha 100.
		if (battlestats.getRank() > GameState.playerData.getTierId()) {
			this.holder.buyButton.setText("购买");
			this.holder.buyButton.setEnabled(false);
			this.holder.buyButton.getBackground().setAlpha(100);
			this.holder.buyButton.setTextColor(-7763575);

		} else if (GameState.taskQueue.getById().containsKey(deck.getId())) {
			// Bought: the button and limit text are hidden, and the received image takes their
			// place.
			ViewUtils.hide(this.holder.buyButton);
			ViewUtils.hide(this.holder.limitCount);
			ViewUtils.show(this.holder.receivedImage);
		} else {
			// Available: alpha, text colour and visibility are reset, undoing whatever the other
			// two states set.
			this.holder.buyButton.setEnabled(true);
			this.holder.buyButton.getBackground().setAlpha(255);
			this.holder.buyButton.setTextColor(-4514048);
			ViewUtils.show(this.holder.buyButton);
			ViewUtils.show(this.holder.limitCount);
			ViewUtils.hide(this.holder.receivedImage);
		}
		this.holder.buyButton.setOnClickListener(this.clickListener);
		// The tag is the required VIP level as a Short. It is set in every state for the shared
		// listener.
		this.holder.buyButton
				.setTag(Short.valueOf(battlestats.getRank()));
	}

	@Override
	public final int getLayoutId() {
		return R.layout.vip_level_gift_item_layout;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		View localView = GameConfig.getGameHost().inflate(
				R.layout.vip_level_gift_item_layout);
		// bindView depends on the holder tag that initView sets.
		initView(localView);
		bindView(localView, getItem(paramInt), paramInt);
		return localView;
	}
}
