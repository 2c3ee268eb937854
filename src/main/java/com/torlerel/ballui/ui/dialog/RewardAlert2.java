/*
 * Lists the rewards of one ItemGroup tier and lets the player claim them through
 * ReceiveRewardTask. showRewards stores the group, the type and the callback in package-private
 * fields that the task reads, and it rebuilds the content area every time it is called.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.ItemGroup;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;

import java.util.List;

public final class RewardAlert2 extends BaseDialog implements
		View.OnClickListener {

	private View view;
	ItemGroup rewardInfo;
	byte rewardType;

	Callback callback;

	{
		view = controller
				.inflate(R.layout.pvereceive_alert);
	}

	/**
	 * The type chooses both the list and the threshold that sumTotals() must reach: 0 uses
	 * children and 30, 1 uses members and 60, 2 uses extras and 90. Below the threshold, the
	 * receive button is disabled and gets no listener.
	 */
	public void showRewards(ItemGroup info, int type, Callback callback) {
		show(view);
		this.callback = callback;
		rewardInfo = info;
		this.rewardType = (byte) type;
		ViewUtils.setTextById(view, R.id.alert_title, info.getGroupName());
		ViewGroup group = (ViewGroup) view.findViewById(R.id.content);
		// Views from an earlier showing are removed, so calling this again does not stack old
		// items.
		group.removeAllViews();
		List<RewardItem> list = null;
		try {
			if (type == 0) {
				list = info.getChildren();
				if (info.sumTotals() >= 30) {
					view.findViewById(R.id.receive).setOnClickListener(this);
				} else {
					view.findViewById(R.id.receive).setEnabled(false);
				}
			}

			if (type == 1) {
				list = info.getMembers();
				if (info.sumTotals() >= 60) {
					view.findViewById(R.id.receive).setOnClickListener(this);
				} else {
					view.findViewById(R.id.receive).setEnabled(false);
				}
			}

			if (type == 2) {
				list = info.getExtras();
				if (info.sumTotals() >= 90) {
					view.findViewById(R.id.receive).setOnClickListener(this);
				} else {
					view.findViewById(R.id.receive).setEnabled(false);
				}
			}
		} catch (ServiceException e) {
			e.printStackTrace();
			// If the list cannot be read, the dialog stays open with the title set and the content
			// empty.
			return;
		}

		for (RewardItem item : list) {
			LinearLayout rewardLayout = (LinearLayout) controller
					.inflate(R.layout.reward_item_layout1);
			// Sizes are scaled by GameConfig.scale240. For example, with a scale of 1.5 each item
			// is 135 wide, with side margins of 15 and top and bottom margins of 3.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					(int) (90 * GameConfig.scale240), LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins((int) (10 * GameConfig.scale240),
					(int) (2 * GameConfig.scale240),
					(int) (10 * GameConfig.scale240),
					(int) (2 * GameConfig.scale240));
			rewardLayout.setLayoutParams(params);
			ImageView img = (ImageView) rewardLayout
					.findViewById(R.id.item_img);
			TextView txtV = (TextView) rewardLayout
					.findViewById(R.id.item_desc);
			switch (item.getType()) {
			case 1:
				// An id of 0 means a generic gift. Its icon and star label are set only when the
				// star is non-zero; otherwise the item keeps the layout's default image and text.
				if (item.getId() == 0) {
					if(item.getStar() != 0){
						img.setImageDrawable(controller.getDrawable(item
								.getGiftIconResId()));
						txtV.setText(item.getStarLabel());
					}
				} else {
					PlayerCard card = ConfigRegistry.playerTable.getById(item
							.getId());
					// For a known player, the card's image name is loaded, with the named fallback
					// image as the default; the text shows the quality and the count.
					new ImageViewTarget(card.getName(), "player_icon_00001", img);
					txtV.setText(card.getQuality() + "×" + item.getCount());
				}
				break;
			case 2:
				if (item.getId() == 0) {
					if(item.getStar() != 0){
						img.setImageDrawable(controller.getDrawable(item
								.getGiftIconResId()));
						txtV.setText(item.getStarLabel());
					}
				} else {
					Equipment equip = ConfigRegistry.equipmentTable.getEquipment(item
							.getId());
					new ImageViewTarget(equip.getImageName(), "default_head", img);
					txtV.setText(equip.getQuality() + "×" + item.getCount());
				}
				break;
			// These types differ only in their icon resource, and all show the count in the form
			// "x" followed by the number.
			case 11:
			case 12:
			case 1001:
			case 1003:
			case 1008:
			case 1009:
			case 1011:
				img.setImageDrawable(controller.getDrawable(item
						.getIconResId()));
				txtV.setText("x" + item.getCount());
				break;
			case 1002:
				img.setImageDrawable(controller.getDrawable(item
						.getIconResId()));
				txtV.setText("x" + item.getCount());
				break;
			case 1012:
				img.setImageDrawable(controller.getDrawable(item
						.getIconResId()));
				txtV.setText("x" + item.getCount());
			// Types not listed here still add an item, with the layout's default image and text.
			default:
				break;
			}
			((ViewGroup) view.findViewById(R.id.content)).addView(rewardLayout);
		}
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.receive) {
			ReceiveRewardTask request = new ReceiveRewardTask(this);
			request.start2();
		}
	}

}
