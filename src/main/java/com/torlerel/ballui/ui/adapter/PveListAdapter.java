/*
 * Shows PvE stages as a list in which at most one stage row expands into its NPC entries. One
 * expandLayout is shared by all rows. toggleExpand records the open row's ItemHolder2 in that
 * layout's tag and asks for a rebind. getView then refills the layout and moves it into the
 * matching row: that stage's NPCs sorted by descending id, filtered to ids in the stage chain,
 * then a description row. While building, it keeps the current NPC's challenge button in dareView
 * for getDareView.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerInfo;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.Ranking;
import com.torlerel.ballui.ui.dialog.ChallengeAlert;
import com.torlerel.ballui.ui.guide.Step100001.Step_5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PveListAdapter extends ListAdapter {
	/**
	 * Row that now holds expandLayout, or null; a view can have only one parent, so the layout
	 * must be removed from here before it is added to another row.
	 */
	private ViewGroup expandedParent = null;
	/**
	 * Its tag holds the ItemHolder2 of the expanded stage, or null when everything is collapsed.
	 */
	private LinearLayout expandLayout;

	private View dareView;

	/**
	 * Full-width, wrap-content params for each row added to expandLayout.
	 */
	private android.widget.LinearLayout.LayoutParams rowParams;
	/**
	 * getDetailView dereferences this, so it must be assigned before that call.
	 */
	ChallengeAlert detailPanel = null;

	public PveListAdapter() {
		expandLayout = new LinearLayout(GameConfig.getGameHost().getUIContext());
		expandLayout.setOrientation(LinearLayout.VERTICAL);
		expandLayout.setTag(null);
		rowParams = new android.widget.LinearLayout.LayoutParams(
				android.widget.LinearLayout.LayoutParams.FILL_PARENT,
				android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	public final void toggleExpand(View view) {
		SoundManager.playSound(R.raw.click);
		// Tapping the open row collapses it; tapping another row moves the expansion there; with
		// nothing open, the tapped row opens.
		if (expandedParent != null) {
			expandedParent.removeView(((View) (expandLayout)));
			if (expandedParent == view.getParent()) {
				expandedParent = null;
				expandLayout.setTag(null);
			} else {
				expandedParent = (ViewGroup) view.getParent();
				expandLayout.setTag((ItemHolder2) view.getTag());
			}
		} else {
			expandedParent = (ViewGroup) view.getParent();
			expandLayout.setTag((ItemHolder2) view.getTag());
		}
		// The rebind lets getView rebuild the rows with the new expansion state.
		notifyDataSetChanged();
	}

	@Override
	public final void bindView(View view, Object data, int index) {
	}

	@Override
	public final int getLayoutId() {
		return R.layout.layout_pve_items;
	}

	public final View getDareView() {
		return dareView;
	}

	public final View getDetailView() {
		return detailPanel.getDareButton();
	}

	@Override
	public final View getView(int index, View view, ViewGroup group) {
		// A fresh row is inflated on every call and the view argument is not used, so each row
		// starts without leftover state.
		Object obj = GameConfig.getGameHost().inflate(R.layout.layout_pve_items);
		ItemHolder2 holder = new ItemHolder2(this);
		holder.icon = (ImageView) ((View) (obj)).findViewById(R.id.pveTitle);
		holder.badge = (ImageView) ((View) (obj)).findViewById(R.id.tip);
		holder.label = (TextView) ((View) (obj)).findViewById(R.id.star_count);
		((View) (obj)).findViewById(R.id.listLine).setTag(holder);
		// Reads the holder back from the listLine tag; it is the object just created.
		ItemHolder2 holder1 = (ItemHolder2) ((View) (obj)).findViewById(R.id.listLine).getTag();
		Ranking ranking = (Ranking) getItem(index);
		holder1.index = ranking.getKey();
		// Loads the stage image named by the ranking's tag into the icon.
		new ImageViewTarget(ranking.getTag(), holder1.icon);
		try {
			// The current stage, according to settings, gets the open badge and the highlighted
			// line unless the settings are locked; a ServiceException from loadItem is only
			// printed, and the row is still built.
			if (ranking.getKey() == GameState.settings.loadItem()
					.getKey() && !GameState.settings.isLocked()) {
				ViewUtils.setBackgroundValue(holder1.badge, "npc_open");
				((View) (obj)).findViewById(R.id.listLine)
						.setBackgroundResource(R.drawable.title_line_curr);
			}
		} catch (ServiceException e1) {
			e1.printStackTrace();
		}
		ViewUtils.setTextValue(holder1.label, Integer.valueOf(ranking.getTotalValue()));
		// Expanded branch: this stage's key matches the index of the stored holder.
		if (expandLayout.getTag() != null
				&& ((ItemHolder2) expandLayout.getTag()).index == ranking.getKey()) {
			((ViewGroup) obj).removeView(((View) (expandLayout)));
			if (expandedParent != null)
				expandedParent.removeView(((View) (expandLayout)));
			// Sorts a copy, so the ranking's own entry list keeps its order.
			List list = new ArrayList(ranking.getEntries());
			Collections.sort(list, new NpcSortComparator(this));
			expandLayout.removeAllViews();
			List list1 = ranking.getChain();
			for (PlayerInfo npcInfo : (List<PlayerInfo>) list) {
				// Only NPCs whose id is in the stage chain get a row.
				if (!list1.contains(npcInfo.getId()))
					continue;
				LinearLayout linearlayout = (LinearLayout) GameConfig.getGameHost()
						.inflate(R.layout.layout_npc_items);
				new ImageViewTarget(
						npcInfo.getFullname(), "player_icon_00001", (ImageView) linearlayout
								.findViewById(R.id.npcIcon));
				// The challenge button keeps its NPC in its tag and gets a StaminaClickListener
				// for that NPC.
				linearlayout.findViewById(R.id.dare).setTag(npcInfo);
				linearlayout.findViewById(R.id.dare).setOnClickListener(
						new StaminaClickListener(this, npcInfo));
				ViewUtils.setTextValue(linearlayout.findViewById(R.id.tvName),
						npcInfo.getName());
				// Flag 1 uses icon_attacks; any other flag uses icon_antis.
				linearlayout
						.findViewById(R.id.atier)
						.setBackgroundResource(
								npcInfo.getFlags() == 1 ? R.drawable.icon_attacks : R.drawable.icon_antis);
				// Shows the challenge count as level/status after a prefix; for example 2 and 5
				// give "2/5".
				ViewUtils.setTextValue(linearlayout.findViewById(R.id.count),
						(new StringBuilder())
								.append(StringUtils
										.getStringRes(R.string.challenging_count))
								.append(npcInfo.getLevel()).append("/")
								.append(npcInfo.getStatus()).toString());
				// The NPC matching the settings' item index is the current one, unless settings
				// are locked: it gets the open tip and its challenge button is saved as dareView.
				if (npcInfo.getId() == GameState.settings.getItemIndex()
						&& !GameState.settings.isLocked()) {
					// The press background applies unless this is also the worst NPC, whose
					// background is replaced below anyway.
					if (npcInfo.getId() != ranking.getWorst())
						linearlayout.findViewById(R.id.listLine)
								.setBackgroundResource(R.drawable.pve_list_item_press);
					else
						linearlayout.findViewById(R.id.listLine)
								.setBackgroundResource(R.drawable.pve_list_item);
					ViewUtils.setBackgroundValue(linearlayout.findViewById(R.id.wintip), "npc_open");
					dareView = linearlayout.findViewById(R.id.dare);
					// With a nonzero debug level and a player level below 2, a Step_5 guide step
					// is shown after a delay.
					if (GameConfig.debugLevel != 0) {
						PlayerProfile client = GameState.client;
						if (GameState.playerData.getLevel() < 2) {
							Step_5 step_5 = new Step_5();
							step_5.showDelayed();
						}
					}
				}
				// The worst NPC always ends up with the current-press background, whatever was set
				// above.
				if (npcInfo.getId() == ranking.getWorst())
					linearlayout.findViewById(R.id.listLine).setBackgroundResource(
							R.drawable.pve_list_item_curr_press);
				// The best NPC gets the boss badge.
				if (npcInfo.getId() == ranking.getBest().getId())
					ViewUtils.setBackgroundValue(linearlayout.findViewById(R.id.boss), "boss");
				// Draws three stars, filled for each j below the mark: mark 2 gives two filled
				// stars and one gray.
				for (int j = 0; j < 3; j++) {
					ImageView imageview = new ImageView(GameConfig.getGameHost()
							.getUIContext());
					imageview
							.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
					if (npcInfo.getMark() > j)
						imageview.setImageDrawable(GameConfig.getGameHost().getDrawable(
								R.drawable.star4));
					else
						imageview.setImageDrawable(GameConfig.getGameHost().getDrawable(
								R.drawable.graystar));
					((ViewGroup) linearlayout.findViewById(R.id.starLayout))
							.addView(((View) (imageview)));
				}

				expandLayout.addView(((View) (linearlayout)), rowParams);
			}

			// A description row with the ranking's label closes the expanded list.
			View linearlayout1 = GameConfig.getGameHost().inflate(
					R.layout.layout_npc_text);
			ViewUtils.setTextValue(linearlayout1.findViewById(R.id.desc),
					ranking.getLabel());
			expandLayout.addView(linearlayout1, rowParams);
			((ViewGroup) obj).addView(((View) (expandLayout)),
					new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
			// Records this row as the new parent, so the next toggle or bind can detach the layout
			// from it.
			expandedParent = (ViewGroup) obj;
			return ((View) (obj));
		} else {
			((ViewGroup) obj).removeView(((View) (expandLayout)));
			// Collapsed rows are returned without the shared layout.
			return ((View) (obj));
		}
	}

}
