/*
 * Shows a drawn player card. For reward items of type 1 it looks the card up in playerTable and
 * fills in the star icons, a background chosen from durability, the player image and the card
 * title. initView builds a StarPlayerHolder and stores it as the view tag, which bindView reads
 * back.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.PlayerViewHelper;
import com.torlerel.ballui.background.ImageViewTarget;

public final class StarPlayerItem extends ViewHolderAdapter {
	private StarPlayerHolder holder;

	@Override
	public final void initView(View view) {
		this.holder = new StarPlayerHolder();
		this.holder.tvName = ((LinearLayout) view.findViewById(R.id.starLayout));
		this.holder.background = ((ImageView) view.findViewById(R.id.imgBg));
		this.holder.playerImage = ((ImageView) view.findViewById(R.id.imgPlayer));
		this.holder.nameText = ((TextView) view.findViewById(R.id.tvName));
		view.setTag(this.holder);
	}

	@Override
	public final void bindView(View view, Object object, int pos) {
		this.holder = ((StarPlayerHolder) view.getTag());
		RewardItem localRewardItem = (RewardItem) object;
		// Items of any other type, or ids with no matching card, leave the row's views exactly as
		// they were.
		if (localRewardItem.getType() == 1) {
			PlayerCard playercard = ConfigRegistry.playerTable
					.getById(localRewardItem.getId());
			if (playercard != null) {
				PlayerViewHelper.addStarIconsFor(playercard, this.holder.tvName);
				// The star background resource is picked from the card's durability value and
				// passed to setBackgroundValue as an Integer.
				ViewUtils.setBackgroundValue(this.holder.background,
						Integer.valueOf(PlayerViewHelper.getStarBackground((int) playercard.getDurability())));
				new ImageViewTarget(playercard.getName(), "player_icon_00001",
						this.holder.playerImage);
				ViewUtils.setTextValue(this.holder.nameText, playercard.getTitle());
			}
		}
	}

	@Override
	public final int getLayoutId() {
		return R.layout.take_card_item_layout;
	}
}
