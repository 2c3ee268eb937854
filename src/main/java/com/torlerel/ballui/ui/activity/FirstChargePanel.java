/*
 * Builds the first-recharge gift view. The pay button opens the charge window. The claim button
 * works only while statusData tier is 1, and then starts FirstGiftClaimTask, which sets the tier
 * to 2 and disables the button. refresh starts the pay animation, sets the claim button's state
 * again and rebuilds the gift list from the configured first-pay gifts, inflating one row per
 * reward and filling its icon and name by reward type. The callback lets FirstGiftClaimTask notify
 * the owner.
 */
package com.torlerel.ballui.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Iterator;
import java.util.List;

/**
 * 首充送道具面板
 */
public final class FirstChargePanel implements OnClickListener {
	GameHost activity; // 当前游戏中的Activity
	private View rootView; // 首充界面
	Button claimButton; // 领取
	Callback callback; // 回调

	/**
	 * May be null; FirstGiftClaimTask checks for that before calling it.
	 */
	public FirstChargePanel(Callback callback) {
		this.callback = callback;
		activity = GameConfig.getGameHost();
		rootView = activity.inflate(R.layout.first_charge_money);
		rootView.findViewById(R.id.btnPay).setOnClickListener(this);
		claimButton = (Button) rootView.findViewById(R.id.btnGet);
		claimButton.setOnClickListener(this);
	}

	public final View getView() {
		return rootView;
	}

	public final void refresh() {
		ImageView ivPayAnim = (ImageView) rootView.findViewById(R.id.ivPayAnim);
		// The view's background must be an AnimationDrawable, or the cast fails.
		AnimationDrawable animationDrawable = (AnimationDrawable) ivPayAnim
				.getBackground();
		animationDrawable.start();
		// Tier 1 is the only claimable state; a successful claim moves it to 2.
		if (GameState.statusData.getTier() == 1) {
			claimButton.setEnabled(true);
		} else {
			claimButton.setEnabled(false);
		}
		LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.firstGiftContent); // 首充礼包容器
		// Cleared first so that calling refresh again does not duplicate the rows.
		ll.removeAllViews();
		List rds = ConfigRegistry.firstPayGiftTable.getFirstPayGifts(); // 首充奖励列表
		Iterator iterator = rds.iterator();
		// Runs once for each reward in the list and stops when the iterator is used up.
		do {
			if (!iterator.hasNext()) {
				break;
			}
			RewardItem rd = (RewardItem) iterator.next();
			ViewGroup viewGroup = (ViewGroup) activity
					.inflate(R.layout.match_reward_item);
			ImageView ivIcon = (ImageView) viewGroup
					.findViewById(R.id.item_img); // 礼品图标
			TextView tvName = (TextView) viewGroup.findViewById(R.id.item_name); // 礼品名称
			// Types 1 and 2 look up the player or equipment table; 11 and 12 derive a level from
			// the id; 1001, 1002, 1008 and 1009 use the reward's own icon and count; any other
			// type leaves the row as inflated.
			switch (rd.getType()) {
			case 1: // 球员卡
				PlayerCard player = ConfigRegistry.playerTable.getById(rd.getId());
				Integer starBg = PlayerViewHelper.getStarBackground((int) player.getStarLevel());
				ViewUtils.setBackgroundValue(ivIcon, starBg);
				// Loads the named image into ivIcon, falling back to the second name.
				new ImageViewTarget(player.getName(), "player_icon_00001", ivIcon);
				tvName.setText(player.getTitle());
				break;
			case 2: // 装备
				Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(rd.getId());
				Integer bg = PlayerViewHelper.getStarBackground((int) equipment
						.getQuality());
				ViewUtils.setBackgroundValue(ivIcon, bg);
				new ImageViewTarget(equipment.getImageName(), "default_head", ivIcon);
				tvName.setText(equipment.getTitle());
				break;
			case 11:
			case 12: {
				// The last decimal digit of the id is used as a level: id 10034 gives 4, and the
				// background for star level 6.
				int stoneLevel = rd.getId() % 10;
				Integer bg2 = PlayerViewHelper.getStarBackground(stoneLevel + 2);
				ViewUtils.setBackgroundValue(ivIcon, bg2);
				ivIcon.setImageResource(rd.getIconResId());
				tvName.setText(rd.getDisplayName() + "*" + rd.getCount());
				break;
			}
			case 1001:
			case 1002:
			case 1008:
			case 1009:
				ivIcon.setImageResource(rd.getIconResId());
				tvName.setText(rd.getDisplayName() + "*" + rd.getCount());
				break;
			default:
				break;
			}
			// The row is added even when its type matched no case.
			ll.addView(viewGroup);

		} while (true);
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.btnPay) { // 去充值
			activity.openChargeMoneyWindow();
		} else if (v.getId() == R.id.btnGet && GameState.statusData.getTier() == 1) { // 领取
			FirstGiftClaimTask firstGiftClaimTask = new FirstGiftClaimTask(this);
			firstGiftClaimTask.start2();
		}
	}
}
