/*
 * Renders one daily gift offer row. bindView maps a Reward to a gift Deck through its index and
 * shows the purchase count against the limit, the gift image, the VIP level needed and both
 * prices. It then enables or dims the buy button. Purchase counts come from
 * GameState.taskQueue.getByKey(), and the level check uses GameState.playerData. getView inflates
 * a new row on every call and runs initView then bindView on it, so paramView is never reused.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Deck;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Reward;
import com.torlerel.ballui.background.ImageViewTarget;

public final class DailyGiftItem extends ViewHolderAdapter {
	private View.OnClickListener clickListener;
	private DailyGiftHolder holder;

	public DailyGiftItem(View.OnClickListener paramOnClickListener) {
		this.clickListener = paramOnClickListener;
	}

	@Override
	public final void initView(View view) {
		this.holder = new DailyGiftHolder(this);
		this.holder.giftImage = ((ImageView) view.findViewById(R.id.gift_img));
		this.holder.title = ((TextView) view.findViewById(R.id.title));
		this.holder.levelNeed = ((TextView) view.findViewById(R.id.level_need));
		this.holder.description = ((TextView) view.findViewById(R.id.description));
		this.holder.priceBefore = ((TextView) view.findViewById(R.id.price_befor));
		this.holder.priceAfter = ((TextView) view.findViewById(R.id.prive_after));
		this.holder.buyButton = ((Button) view.findViewById(R.id.buy));
		this.holder.buyButton.setOnClickListener(this.clickListener);
		this.holder.limitCount = ((TextView) view.findViewById(R.id.limiteCount));
		view.setTag(this.holder);
	}

	@Override
	public final void bindView(View view, Object object, int position) {
		this.holder = ((DailyGiftHolder) view.getTag());
		Reward reward = (Reward) object;
		Deck deck = ConfigRegistry.vipGiftConfig.getById(reward.getIndex());
		Short count = (Short) GameState.taskQueue.getByKey().get(
				reward.getIndex());
		// No entry means no recorded purchases, which is shown as 0; for example, amount 3 with no
		// entry reads "0/3".
		if (count == null)
			count = Short.valueOf((short) 0);
		this.holder.limitCount.setText("每日可购买："
				+ count + "/" + reward.getAmount());
		new ImageViewTarget(deck.getTitle(), "gift_package",
				this.holder.giftImage);
		this.holder.title.setText(deck.getName());
		this.holder.levelNeed.setText("需要vip等级："
				+ (int) reward.getFlag());
		this.holder.description.setText(deck.getDescription());
		this.holder.priceBefore.setText("原价："
				+ deck.getPrimary().getCount()
				+ deck.getPrimary().getDisplayName());
		this.holder.priceAfter.setText("现价："
				+ deck.getSecondary().getCount()
				+ deck.getSecondary().getDisplayName());
		// flag is the VIP level needed. When it is above the player's tier, the button is grayed,
		// disabled and dimmed to alpha 100.
		if (reward.getFlag() > GameState.playerData.getTierId()) {
			ImageFilters.applyGrayBackground(this.holder.buyButton);
			this.holder.buyButton.setEnabled(false);
			this.holder.buyButton.getBackground().setAlpha(100);
			this.holder.buyButton.setTextColor(-7763575);
		} else if ((GameState.taskQueue.getByKey().containsKey(
				deck.getId()))
				&& (((Short) GameState.taskQueue.getByKey().get(deck
						.getId())).shortValue() >= reward.getAmount())) {
			// This branch is reached when the purchase count stored under this deck id is at or
			// above the limit, for example 3 bought with amount 3. Unlike the tier branch, it
			// applies no gray filter.
			this.holder.buyButton.setEnabled(false);
			this.holder.buyButton.getBackground().setAlpha(100);
			this.holder.buyButton.setTextColor(-7763575);
		} else {
			this.holder.buyButton.setEnabled(true);
			this.holder.buyButton.getBackground().setAlpha(255);
			this.holder.buyButton.setTextColor(-4514048);
		}
		this.holder.buyButton.setOnClickListener(this.clickListener);
		// The deck id tag lets the shared listener tell which gift was tapped. It is set in every
		// state, including the disabled ones.
		this.holder.buyButton.setTag(Integer.valueOf(deck.getId()));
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
		// initView must run first because bindView reads the holder back from the view tag that
		// initView sets.
		initView(localView);
		bindView(localView, getItem(paramInt), paramInt);
		return localView;
	}
}
