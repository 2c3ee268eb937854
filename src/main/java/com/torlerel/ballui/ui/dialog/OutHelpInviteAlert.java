/*
 * Dialog for choosing one of the player-owned slots of a league's squad and sending an invite for
 * it. setup must run first: it stores the league and the close callback, builds one tappable head
 * per slot whose owner is ItemSource.PLAYER, tags each head with its slot index and selects the
 * first. PlayerSlotClickListener reads that tag back into setSelectedPlayer, which shows the card,
 * skills and stats. The invite button starts InviteUserTask with the league index and the selected
 * slot, and on success OutHelpInviteCallback closes the dialog.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.PlayerConfig;
import com.torlerel.ballui.data.PlayerStats;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.data.SquadSlot;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.List;

/**
 * 外援邀请-选定的自己卡片弹出界面
 * 
 */
public final class OutHelpInviteAlert extends BaseDialog implements
		OnClickListener {
	private View alertView;
	private LinearLayout playerListLayout, skillContainer;
	/**
	 * Set by setup and read by InviteUserTask for the owner name, so it must be set before any
	 * invite.
	 */
	SquadSlot league;
	private View.OnClickListener itemClickListener;
	/**
	 * currentPlayerIndex counts player-owned slots during setup; selectedIndex is the squad slot
	 * index sent with the invite.
	 */
	private short currentPlayerIndex, selectedIndex;
	Callback closeListener;
	private TextView ownerText, attackText, defenseText, consumptionText;
	private Button inviteButton;

	public OutHelpInviteAlert() {
		super();
		alertView = controller.inflate(R.layout.league_out_help_invite_alert);
		alertView.findViewById(R.id.tran_black_bg).getBackground()
				.setAlpha(150);
		playerListLayout = (LinearLayout) alertView.findViewById(R.id.all_players);
		skillContainer = (LinearLayout) alertView.findViewById(R.id.skillContent);
		ownerText = (TextView) alertView.findViewById(R.id.outHelpOwner);
		inviteButton = (Button) alertView.findViewById(R.id.invite_btn);
		inviteButton.setOnClickListener(this);
		attackText = (TextView) alertView.findViewById(R.id.outHelpAttack);
		defenseText = (TextView) alertView.findViewById(R.id.outHelpDefense);
		consumptionText = (TextView) alertView.findViewById(R.id.consume);
		alertView.findViewById(R.id.rule_introduce).setOnClickListener(this);
		itemClickListener = new PlayerSlotClickListener(this);
		
	}

	final void setSelectedPlayer(short selected) {
		selectedIndex = selected;
		Squad team = league.getSquad();
		List<Contribution> members = team.getSlots();
		// selected indexes the full slot list, not the shown heads, which matches the tag set in
		// setup.
		Contribution player = members.get(selected);
		PlayerCard card =(PlayerCard) player.getStats();
		PlayerViewHelper.bindItemCard(alertView.findViewById(R.id.playerCardContent), 
				player);
		LinearLayout container = skillContainer;
		GameHost host = GameConfig.getGameHost();
		ViewUtils.show(container);
		// The skill rows are cleared and rebuilt only for a player-owned slot with a nonzero
		// amount; in any other case the container is shown as it is.
		if (player != null  && player.getOwner() == ItemSource.PLAYER && player.getAmount() !=0) {
			PlayerCard playercard = (PlayerCard)player.getStats();
			container.removeAllViews();
			int[] skill = playercard.getRatings();
			// Each nonzero rating is a skill id, and ids with no config are skipped. In the
			// description, YYY becomes luck, KKK becomes attack and XXX becomes the cooldown at
			// durability minus one; durability 3, for example, reads getCooldowns()[2]. All three
			// values are truncated to int.
			for (int i : skill) {
				if (i != 0) {
			PlayerConfig sckilldata =  ConfigRegistry.skillConfig.getById(i);
			if (sckilldata != null) {
				LinearLayout layout = (LinearLayout) host
						.inflate(R.layout.skill_item_ly2);
				TextView txtSkillName = (TextView) layout
						.findViewById(R.id.skill_item_name);
				TextView txtSkillDesc = (TextView) layout
						.findViewById(R.id.skill_item_desc);
				txtSkillName.setText(sckilldata.getName());
				txtSkillDesc
						.setText(sckilldata.getDescription()
								.replace("YYY", (int) sckilldata.getLuck() + "")
								.replace("KKK", (int) sckilldata.getAttack() + "")
								.replace(
										"XXX",
										(int) sckilldata.getCooldowns()[playercard
												.getDurability() - 1] + ""));
				container.addView(layout);
			    }
				}
			}	
			// getCooldown is also used as a skill id and adds one more row, in the same format,
			// after the rating skills.
			int i = playercard.getCooldown();
			if (i!=0) {
				PlayerConfig sckilldata =  ConfigRegistry.skillConfig.getById(i);
				if (sckilldata != null) {
					LinearLayout layout = (LinearLayout) host
							.inflate(R.layout.skill_item_ly2);
					TextView txtSkillName = (TextView) layout
							.findViewById(R.id.skill_item_name);
					TextView txtSkillDesc = (TextView) layout
							.findViewById(R.id.skill_item_desc);
					txtSkillName.setText(sckilldata.getName());
					txtSkillDesc
							.setText(sckilldata.getDescription()
									.replace("YYY", (int) sckilldata.getLuck() + "")
									.replace("KKK", (int) sckilldata.getAttack() + "")
									.replace(
											"XXX",
											(int) sckilldata.getCooldowns()[playercard
													.getDurability() - 1] + ""));
					container.addView(layout);
				    }
				
			}
		}
		// Attack shows hits-misses and defense shows kills-deaths from the card stats, for example
		// 12-3.
		Tally stat = card.getStats();
		attackText.setText(resStr(R.string.attr_) + stat.getHits() + "-"
				+ stat.getMisses());
		defenseText.setText(resStr(R.string.defend_) + stat.getKills() + "-"
				+ stat.getDeaths());
	}

	/**
	 * 显示可添加的球员界面
	 * 
	 */
	public final void setup(SquadSlot league, Callback onPresent) {
		this.league = league;
		closeListener = onPresent;
		show(alertView);
		Squad team = league.getSquad();
		team.refreshStats();
		List<Contribution> players = team.getSlots();
		playerListLayout.removeAllViews();
		// Both are reset so each setup starts with no player counted. If no slot is player-owned,
		// selectedIndex stays 0 and slot 0 is shown.
		currentPlayerIndex = selectedIndex = 0;

		for (int i = 0, count = players.size(); i < count; i++) {
			Contribution player = players.get(i);
			if (player.getOwner() == ItemSource.PLAYER) {
				View slotItem = controller.inflate(R.layout.main_scene_format_bar_item);
				playerListLayout.addView( slotItem);
				ImageButton background = (ImageButton) slotItem.findViewById(R.id.barItemHeadBg);
				ImageView plus = (ImageView) slotItem.findViewById(R.id.ivAdd);
				ImageView playerPhoto = (ImageView) slotItem.findViewById(R.id.barItemHead);
				TextView expText = (TextView) slotItem.findViewById(R.id.barLocked);
				ImageView position = (ImageView) slotItem.findViewById(R.id.ivPos);
				ViewUtils.makeInvisible(plus);
				ViewUtils.show(playerPhoto );
				ViewUtils.makeInvisible(expText );
				int back = PlayerViewHelper
						.getStarBackground((int) player.getStats().getDurability());
				ViewUtils.setBackgroundValue(background, back);
				// 设置缩略图片
				PlayerCard thisPlayer = ConfigRegistry.playerTable.getById(
						player.getAmount());
				new ImageViewTarget(thisPlayer.getName(),
						"player_icon_00001", playerPhoto);
				// 设置位置图标
				ViewUtils.setBackgroundValue(position, thisPlayer.getPositionIconRes());
				// The tag must be a Short, because PlayerSlotClickListener unboxes it as one.
				background.setTag((short) i);
				// Only the first player-owned slot sets selectedIndex. If slots 0 and 1 belong to
				// others and slot 2 is the player's, slot 2 is preselected.
				if (currentPlayerIndex++ == 0) selectedIndex = (short) i;
				background.setOnClickListener(itemClickListener);
			}
		}
		setSelectedPlayer(selectedIndex);
		ownerText.setText(resStr(R.string.owner)
				+ league.getLabel());
		
		// The cost shown is getHp of leagueTable row 1, read as PlayerStats. On ServiceException
		// the trace is printed and the text is left unchanged.
		try {
			consumptionText.setText(resStr(
					R.string.consumption)
					+ ((PlayerStats) ConfigRegistry.leagueTable.getRow(Short.valueOf((short) 1))).getHp()
					+ resStr(R.string.jwerew));
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected final int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.rule_introduce){
			WorldBossDetailAlert alert = new WorldBossDetailAlert(StringUtils.getStringRes(R.string.league_outhelp_introduce));
			alert.show7();
			
		}else  if (view.getId() == R.id.invite_btn) {
			// Below 10000 coins only an alert is shown and no request is sent.
			if (GameState.client.getCoins() < 10000) {
				controller.alert(resStr(R.string.invite_foreign_aid));
			} else {
				InviteUserTask inviteTask = new InviteUserTask(this, league.getIndex(),
						selectedIndex,
						new OutHelpInviteCallback(this));
				inviteTask.start2();
			}
		} 
	}
}
