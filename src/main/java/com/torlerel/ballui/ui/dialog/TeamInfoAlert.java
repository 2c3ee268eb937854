/*
 * Dialog that shows a Squad: one row per slot with a player icon, and a detail area for the
 * selected player with card, stats and equipment icons. showTeam builds the rows and attaches the
 * shared PlayerItemClickListener. It then clicks the first row so the details are filled before
 * the dialog is shown. The listener writes into rootView, playerList, attackValue and
 * defenseValue, and calls showEquipment, which needs team to have been set by showTeam.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.background.ImageViewTarget;

import java.util.List;

public final class TeamInfoAlert extends BaseDialog {
	private static final int layoutId = R.layout.alert_friend_user_team_info;
	private View.OnClickListener playerClickListener;
	/**
	 * Inflated as a field initializer, which runs after the BaseDialog constructor and before the
	 * constructor body below uses the view.
	 */
	View rootView = controller.inflate(layoutId);
	LinearLayout playerList;
	TextView attackValue;
	TextView defenseValue;
	/**
	 * Set by showTeam and read by showEquipment; it stays null until the first showTeam call.
	 */
	private Squad team;

	public TeamInfoAlert() {
		ViewUtils.setTextById(rootView, R.id.alert_title,StringUtils.getStringRes(R.string.info));
		this.playerList = (LinearLayout) rootView.findViewById(R.id.playersContent);
		attackValue = (TextView) rootView.findViewById(R.id.attack_value);
		defenseValue = (TextView) rootView.findViewById(R.id.defense_value);
		
		// One listener instance serves every row that showTeam creates.
		playerClickListener = new PlayerItemClickListener(this);
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	// Slots in order: wrist, elbow, clothes, knee, head, shoes; empty slots get a default icon.
	void showEquipment(Contribution playerItem) {
		// The clicked item's index in getSlots picks its equipment list from getSlotEquipments, so
		// the two lists must keep the same order. The item must also be in getSlots.
		List equipmentIndexes = (List) team.getSlotEquipments().get(
				team.getSlots().indexOf(playerItem));
		for (int idx = 1; idx <= equipmentIndexes.size(); ++idx) {
			Contribution equipment = (Contribution) equipmentIndexes.get(idx - 1);
			// An entry counts as empty when it is not owned as equipment or its amount is zero;
			// otherwise the amount serves as the equipment id.
			boolean isEmpty = equipment.getOwner() != ItemSource.EQUIPMENT
					|| equipment.getAmount() == 0;
			ImageView imageView = null;

			// idx counts from 1 to match the case labels. An entry past the sixth falls to the
			// default branch and reuses the wrist view without a default icon.
			switch (idx) {
			case 1:
				imageView = (ImageView) rootView.findViewById(R.id.equip_wrister);
				if (isEmpty) {
					imageView.setImageDrawable(this.controller.getDrawable(R.drawable.default_icon_wrist));
				}
				break;
			case 2:
				imageView = (ImageView) rootView.findViewById(R.id.equip_elbow);
				if (isEmpty) {
					imageView.setImageDrawable(this.controller.getDrawable(R.drawable.default_icon_elbow));
				}
				break;
			case 3:
				imageView = (ImageView) rootView.findViewById(R.id.equip_clothes);
				if (isEmpty) {
					imageView.setImageDrawable(this.controller.getDrawable(R.drawable.default_icon_clothes));
				}
				break;
			case 4:
				imageView = (ImageView) rootView.findViewById(R.id.equip_knee);
				if (isEmpty) {
					imageView.setImageDrawable(this.controller.getDrawable(R.drawable.default_icon_kneepad));
				}
				break;
			case 5:
				imageView = (ImageView) rootView.findViewById(R.id.equip_head);
				if (isEmpty) {
					imageView.setImageDrawable(this.controller.getDrawable(R.drawable.default_icon_head));
				}
				break;
			case 6:
				imageView = (ImageView) rootView.findViewById(R.id.equip_shoes);
				if (isEmpty) {
					imageView.setImageDrawable(this.controller.getDrawable(R.drawable.default_icon_shoes));
				}
				break;
			default:
				imageView = (ImageView) rootView.findViewById(R.id.equip_wrister);
				break;
			}

			// Every slot view gets its entry as the tag, empty or not. A filled slot then loads
			// the drawable named by its equipmentTable entry, replacing whatever icon was there.
			imageView.setTag(equipment);
			if (!isEmpty) {
				Equipment equipmentConfig = ConfigRegistry.equipmentTable.getEquipment(equipment.getAmount());
				imageView.setImageDrawable(this.controller
						.getDrawable(equipmentConfig.getImageName()));
			}
		}
	}
	
	public final void showTeam(Squad paramTeam) {
		this.team = paramTeam;
		LinearLayout paramContainer = this.playerList;
		List playerItems = paramTeam.getSlots();
		// Clearing first keeps each row's child index equal to its slot index, which the click
		// listener relies on through indexOfChild.
		paramContainer.removeAllViews();
		for (int i = 0; i < playerItems.size(); i++) {
			Contribution item = (Contribution) playerItems.get(i);
			View view = this.controller.inflate(R.layout.player_format_scroll_layout_item);

			ImageView playerIcon = (ImageView) view.findViewById(R.id.playerIcon);
			ImageView playerPos = (ImageView) view.findViewById(R.id.playerPos);
			TextView playerName = (TextView) view.findViewById(R.id.playerName);
			PlayerCard card = (PlayerCard) item.getStats();
			
			// Hands the card name, a fixed icon name and the icon view to ImageViewTarget; the
			// created object is not kept.
			new ImageViewTarget(card.getName(), "player_icon_00001",playerIcon);
			ViewUtils.hide(playerName);
			// Only the first five (starting) players show a position icon.
			if (i < 5) {
				ViewUtils.show(playerPos);
				ViewUtils.setBackgroundValue(playerPos,Integer.valueOf(card.getPositionIconRes()));
			} else {
				ViewUtils.hide(playerPos);
			}
			

			view.setTag(item);
			view.setOnClickListener(this.playerClickListener);
			// Added at index i, so the row order matches the slot order.
			paramContainer.addView(view, i);
		}
		// Clicking the first row reuses the listener to highlight it and fill the details before
		// showing, so the squad needs at least one slot.
		playerList.getChildAt(0).performClick();
		show(rootView);
	}
}
