/*
 * League boss page showing up to three boss cards, built from the first three entries of
 * bossData's history, plus the player's active out-help captain and a worship button. setBossData
 * stores the club and redraws through onShow. Tapping a boss picture starts an OtherUserDataTask
 * for that entry's member id; its BossDetailCallback opens the invite alert and later calls
 * refreshHelpInfo. WorshipTask reads bossData's first entry when it finishes.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.widget.ImageView;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Club;
import com.torlerel.ballui.data.ClubMemberView;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.task.OtherUserDataTask;
import com.torlerel.ballui.ui.activity.BasePage;
import com.torlerel.ballui.util.PlayerViewHelper;

public final class LeagueBossWindow extends BasePage implements View.OnClickListener {

	private ImageView boss1Pic;
	private ImageView boss2Pic;
	private ImageView boss3Pic;
	/**
	 * Null until setBossData is called; WorshipTask reads history entry 0 from it.
	 */
	Club bossData;

	public LeagueBossWindow() {
		this.bossData = null;
		contentView = helper.inflate(R.layout.league_boss_layout);
		boss1Pic = (ImageView) contentView.findViewById(R.id.boss_1).findViewById(R.id.playerPic);
		boss2Pic = (ImageView) contentView.findViewById(R.id.boss_2).findViewById(R.id.playerPic);
		boss3Pic = (ImageView) contentView.findViewById(R.id.boss_3).findViewById(R.id.playerPic);
		boss1Pic.setOnClickListener(this);
		boss2Pic.setOnClickListener(this);
		boss3Pic.setOnClickListener(this);
		contentView.findViewById(R.id.mobai_btn).setOnClickListener(this);
	}

	/**
	 * Fills one boss card from a member entry. The picture is the player-table name looked up by
	 * getJoinTime, and each range text joins two member fields with '-', so 120 and 150 give
	 * "120-150".
	 */
	private static void fillBossCard(View view, ClubMemberView member) {
		ViewUtils.setTextValue(view.findViewById(R.id.name), member.getMemberName());
		PlayerCard propById = ConfigRegistry.playerTable.getById(member.getJoinTime());
		ViewUtils.setBackgroundValue(view.findViewById(R.id.playerPic), propById.getName());
		ViewUtils.setTextValue(view.findViewById(R.id.level), "Lv" + (int) member.getVip());
		ViewUtils.setBackgroundValue(view.findViewById(R.id.vip_level), "vip_" + (int) member.getStatus());
		ViewUtils.setTextValue(view.findViewById(R.id.attack_scope), member.getSortKey() + "-" + member.getPageIndex());
		ViewUtils.setTextValue(view.findViewById(R.id.defense_scope), member.getPageSize() + "-" + member.getScrollOffset());
	}

	private void challengeBoss(int logoIndex) {
		new OtherUserDataTask(logoIndex, new BossDetailCallback(this)).start2();
	}

	@Override
	public final void onShow() {
		refreshHelpInfo();
		// Cards are filled only for entries that exist, and null entries are skipped. With two
		// history entries, boss_1 and boss_2 are updated and boss_3 keeps whatever it showed
		// before.
		if (bossData != null && bossData.getHistory().size() > 0) {
			ClubMemberView member = (ClubMemberView) bossData.getHistory().get(0);
			if (member != null) {
				fillBossCard(contentView.findViewById(R.id.boss_1), member);
			}
			if (bossData.getHistory().size() >= 2) {
				ClubMemberView member2 = (ClubMemberView) bossData.getHistory().get(1);
				if (member2 != null) {
					fillBossCard(contentView.findViewById(R.id.boss_2), member2);
				}
				if (bossData.getHistory().size() >= 3) {
					ClubMemberView member3 = (ClubMemberView) bossData.getHistory().get(2);
					if (member3 != null) {
						fillBossCard(contentView.findViewById(R.id.boss_3), member3);
					}
				}
			}
		}
	}

	public final void setBossData(Club club) {
		bossData = club;
		onShow();
	}

	/**
	 * Public so that BossRefreshCallback can call it after the invite alert. With no active
	 * captain, it shows the no-help tip instead of the panel.
	 */
	public final void refreshHelpInfo() {
		if (!GameState.playerData.isCaptainActive()) {
			ViewUtils.hide(contentView.findViewById(R.id.outHelpInfo));
			ViewUtils.show(contentView.findViewById(R.id.noHelpTip));
		} else {
			ViewUtils.show(contentView.findViewById(R.id.outHelpInfo));
			ViewUtils.hide(contentView.findViewById(R.id.noHelpTip));
			PlayerCard card = (PlayerCard) GameState.playerData.getCaptain().getStats();
			// card.getIndex() selects the configured player entry used for the name and picture,
			// while the star level and stats come from the captain's own card.
			PlayerCard playerCard = ConfigRegistry.playerTable.getById(card.getIndex());
			ViewUtils.setBackgroundValue(contentView.findViewById(R.id.ivStarBgColor), PlayerViewHelper.getStarBackground((int) card.getStarLevel()));
			ViewUtils.setBackgroundValue(contentView.findViewById(R.id.ivItemPic), helper.getDrawable(ConfigRegistry.playerTable.getById(card.getIndex()).getName()));
			ViewUtils.setTextValue(contentView.findViewById(R.id.outHelpName), StringUtils.getStringRes(R.string.foreignaid_name) + playerCard.getName());
			ViewUtils.setTextValue(contentView.findViewById(R.id.outHelpOwner), StringUtils.getStringRes(R.string.who_belongs) + GameState.playerData.getOwnerName());
			Tally stats = card.getStats();
			// The attack and defense texts are a label followed by two stat values joined with
			// '-'.
			ViewUtils.setTextValue(contentView.findViewById(R.id.outHelpAttack), StringUtils.getStringRes(R.string.attr_) + stats.getHits() + "-" + stats.getMisses());
			ViewUtils.setTextValue(contentView.findViewById(R.id.outHelpDefense), StringUtils.getStringRes(R.string.defend_) + stats.getKills() + "-" + stats.getDeaths());
		}
	}

	@Override
	public final void onClick(View view) {
		// Each picture acts only when bossData has an entry at its position, so taps made before
		// the data arrives do nothing.
		if (view == boss1Pic) {
			if (bossData != null && bossData.getHistory().size() > 0) {
				challengeBoss(((ClubMemberView) bossData.getHistory().get(0)).getMemberId());
			}
		} else if (view == boss2Pic) {
			if (bossData != null && bossData.getHistory().size() > 1) {
				challengeBoss(((ClubMemberView) bossData.getHistory().get(1)).getMemberId());
			}
		} else if (view == boss3Pic) {
			if (bossData != null && bossData.getHistory().size() > 2) {
				challengeBoss(((ClubMemberView) bossData.getHistory().get(2)).getMemberId());
			}
		} else if (view.getId() == R.id.mobai_btn) {
			// WorshipTask reads bossData's first history entry when it finishes.
			new WorshipTask(this).start2();
		}
	}

}
