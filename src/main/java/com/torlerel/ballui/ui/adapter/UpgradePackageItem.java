/*
 * Lists level-up packages. Each ItemGroup3 gives a required grade (getCount) and a set of reward
 * lists, and bindView builds one small reward view per list before setting the receive button from
 * the player's grade and the received levels. setReceivedIds replaces the received list, reorders
 * the items so claimable packages come first, and refreshes the list. Until setReceivedIds is
 * called, receivedLevels is empty, so every package within the player's grade shows as claimable.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.ItemGroup3;
import com.torlerel.ballui.background.ImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public final class UpgradePackageItem extends ViewHolderAdapter {
	/**
	 * Holds the grades already claimed. bindView and setReceivedIds test package counts against it
	 * with contains.
	 */
	private List receivedLevels;

	private GameHost host;
	private UpgradePackageHolder holder;
	private View.OnClickListener clickListener;

	public UpgradePackageItem(View.OnClickListener paramOnClickListener) {
		this.clickListener = paramOnClickListener;
		this.host = GameConfig.getGameHost();
		// Starts empty so that contains works before setReceivedIds supplies the real list.
		this.receivedLevels = new ArrayList();
	}

	@Override
	public final void initView(View view) {
		this.holder = new UpgradePackageHolder(this);
		this.holder.title = ((TextView) view.findViewById(R.id.item_title));
		this.holder.rewardList = ((LinearLayout) view
				.findViewById(R.id.up_reward_list));
		this.holder.buyButton = ((Button) view.findViewById(R.id.receive_btn));
		this.holder.buyButton.setOnClickListener(this.clickListener);
		view.setTag(this.holder);
	}

	@Override
	public final void bindView(View view, Object object, int i) {
		this.holder = (UpgradePackageHolder) view.getTag();
		// The button tag is the adapter position, and positions change when setReceivedIds
		// reorders the items.
		this.holder.buyButton.setTag(Integer.valueOf(i));
		// Rows are recycled and reward views are appended below, so the old ones are cleared
		// first; otherwise they would pile up on each bind.
		this.holder.rewardList.removeAllViews();
		ItemGroup3 localUpgradePackage = (ItemGroup3) object;
		String str = this.host.getResources()
				.getString(R.string.upgrade_package_title)
				.replace("XXX", "" + localUpgradePackage.getCount());
		this.holder.title.setText(str);
		for (List localList : (List<List>) localUpgradePackage.getItems()) {
			// Only the first RewardItem of each inner list is shown.
			RewardItem localRewardItem = (RewardItem) localList.get(0);
			LinearLayout localLinearLayout = (LinearLayout) this.host
					.inflate(R.layout.upgrade_package_reward_item);
			LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(
					(int) (90.0F * GameConfig.scale240), -2);
			localLayoutParams
					.setMargins(
							(int) (10.0F * GameConfig.scale240),
							(int) (2.0F * GameConfig.scale240),
							(int) (10.0F * GameConfig.scale240),
							(int) (2.0F * GameConfig.scale240));
			localLinearLayout.setLayoutParams(localLayoutParams);
			ImageView localImageView = (ImageView) localLinearLayout
					.findViewById(R.id.item_img);
			TextView localTextView = (TextView) localLinearLayout
					.findViewById(R.id.item_desc);
			switch (localRewardItem.getType()) {
			default:
				// Unknown types skip the entry, and the inflated view is dropped without being
				// added.
				continue;
			case 1:
				// Id 0 takes a generic path: the gift icon and star label are set only when
				// getStar is non-zero, but the row is added either way.
				if (localRewardItem.getId() == 0) {
					if (localRewardItem.getStar() != 0) {
						localImageView.setImageDrawable(this.host
								.getDrawable(localRewardItem
										.getGiftIconResId()));
						localTextView.setText(localRewardItem.getStarLabel());
					}
					this.holder.rewardList.addView(localLinearLayout);
					continue;
				}
				PlayerCard localPlayerCard = ConfigRegistry.playerTable
						.getById(localRewardItem.getId());
				new ImageViewTarget(localPlayerCard.getName(),
						"player_icon_00001", localImageView);
				// The label is the card title, then the character with code 215, then the reward
				// count.
				localTextView.setText(""
						+ localPlayerCard.getTitle()
						+ (char) 215
						+ localRewardItem.getCount());
				this.holder.rewardList.addView(localLinearLayout);
				break;
			case 1001:
			case 1003:
			case 1009:
			case 11:
			case 12:
			case 1008:
			case 1011:
				// These types show a fixed icon from getIconResId with an x-prefixed count, for
				// example "x50".
				localImageView.setImageDrawable(this.host
						.getDrawable(localRewardItem.getIconResId()));
				localTextView.setText("x" + localRewardItem.getCount());
				this.holder.rewardList.addView(localLinearLayout);
				break;
			case 2:
				if (localRewardItem.getId() == 0) {
					if (localRewardItem.getStar() != 0) {
						localImageView.setImageDrawable(this.host
								.getDrawable(localRewardItem
										.getGiftIconResId()));
						localTextView.setText(localRewardItem.getStarLabel());
					}
					this.holder.rewardList.addView(localLinearLayout);
					continue;
				}
				// Equipment entries follow the same path as the player case. They are looked up in
				// equipmentTable and labelled with the title, character 215 and the count.
				Equipment localEquipment = ConfigRegistry.equipmentTable
						.getEquipment(localRewardItem.getId());
				new ImageViewTarget(localEquipment.getImageName(), "default_head",
						localImageView);
				localTextView.setText(new StringBuilder(String
						.valueOf(localEquipment.getTitle())).append(String
						.valueOf((char) 215)).append(
						String.valueOf(localRewardItem.getCount()))
						.toString());
				this.holder.rewardList.addView(localLinearLayout);
				break;
			}
		}
		int i1 = localUpgradePackage.getCount();
		PlayerProfile localPlayerProfile = GameState.client;
		// Clearing first removes any gray filter left on this recycled button by an earlier bind.
		ImageFilters.clearBackgroundFilter(this.holder.buyButton);

		// Example: a package with count 20 and player grade 15 is locked and grayed. At grade 20
		// or more it becomes receivable, unless 20 is already in receivedLevels.
		if (i1 > GameState.playerData.getGrade()) {
			ImageFilters.applyGrayBackground(this.holder.buyButton);
			this.holder.buyButton.setText("领取");
			this.holder.buyButton.setEnabled(false);
		} else if (this.receivedLevels.contains(localUpgradePackage.getCount())) {
			this.holder.buyButton.setText("已领");
			this.holder.buyButton.setEnabled(false);
		} else {
			this.holder.buyButton.setText("领取");
			this.holder.buyButton.setEnabled(true);
		}
	}

	@Override
	public final int getLayoutId() {
		return R.layout.upgrade_package_item;
	}

	// Moves packages that can be claimed but were not yet received to the front.
	public final void setReceivedIds(List paramList) {
		this.receivedLevels = paramList;
		int n;
		int i;
		// The loop rereads size on each pass, and the remove plus add keeps the size constant. i
		// is 0 on every pass, so each match goes to the very front. Example: counts [10,20,30],
		// grade 25, received [10]. 10 stays, 20 moves to index 0 giving [20,10,30], and 30 stays
		// because it is above the grade.
		for (int m = 0;; m++) {
			n = this.items.size();
			i = 0;
			if (m >= n)
				break;
			ItemGroup3 localUpgradePackage = (ItemGroup3) this.items.get(m);
			int k = localUpgradePackage.getCount();
			PlayerProfile localPlayerProfile = GameState.client;
			if ((k <= GameState.playerData.getGrade())
					&& (!this.receivedLevels.contains(localUpgradePackage.getCount()))) {
				this.items.remove(m);
				this.items.add(i, localUpgradePackage);
			}
		}
		// Redraws the rows so the new order and received state are shown.
		notifyDataSetChanged();
	}
}
