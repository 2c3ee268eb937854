/*
 * Shows the ranked-match arena: a row of competitor cards, remaining challenge counts including
 * VIP extras, and the player's ranking and win/loss tally. It also provides buttons for rewards,
 * rankings and the VIP window. loadRanking runs a reused RankListLoadTask whose onFinish fills the
 * view through the static helpers here. A click on a challenge button starts a ChallengeTask
 * either directly or after a paid confirmation, depending on how many turns are used. Fields are
 * package-visible because the tasks and listeners in this package read and write them, for example
 * useFreeChallenge, selectedCompetitor and listLayoutParams.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.BattleStats;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.Trophy2;
import com.torlerel.ballui.ui.dialog.AthleticRankingAlert;
import com.torlerel.ballui.ui.dialog.FriendInfoDialog;
import com.torlerel.ballui.ui.dialog.RewardAlert;
import com.torlerel.ballui.ui.guide.Step100005.Step_50;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.Collections;
import java.util.List;

public final class RankMatchWindow extends BarHidingWindow implements View.OnClickListener {
	/**
	 * Builds the views once from the layout and wires the buttons to this window's onClick; the
	 * reward views start hidden. dailyLimit is the first value the dictionary table returns for
	 * its lookup. VIP extra challenges are read from the VIP config only when the player's tier id
	 * is above zero; otherwise they stay 0.
	 */
	public RankMatchWindow() {
		this.rootView = (ViewGroup) controller.inflate(R.layout.arean_window);
		ImageView titleImage = (ImageView) this.rootView.findViewById(R.id.topTitle);
		new ImageViewTarget("title_rank_match", "title_rank_match", titleImage);
		this.lookRewardView = this.rootView.findViewById(R.id.lookRewar);
		this.receiveView = this.rootView.findViewById(R.id.receive);
		this.vipRemainText = (TextView) this.rootView.findViewById(R.id.vipRemainTimes);
		this.rootView.findViewById(R.id.btnBack).setOnClickListener(this);
		this.rootView.findViewById(R.id.btnMainWnd).setOnClickListener(this);
		this.rootView.findViewById(R.id.rankingBtn).setOnClickListener(this);
		this.receiveView.setOnClickListener(this);
		this.lookRewardView.setOnClickListener(this);
		this.vipButton = (Button) this.rootView.findViewById(R.id.vip_window_btn);
		this.vipButton.setOnClickListener(this);
		this.competitorsLayout = (LinearLayout) this.rootView.findViewById(R.id.competitorsLayout);
		ViewUtils.hide(this.lookRewardView);
		ViewUtils.hide(this.receiveView);
		this.myRank = ConfigRegistry.luckRankConfig.getMaxValue();
		this.dailyLimit = ConfigRegistry.dictTable.getValueIds(1007, new int[]{1})[0];
		if (GameState.playerData.getTierId() > 0) {
			this.vipConfig = ConfigRegistry.vipConfig.getById(GameState.playerData.getTierId());
			this.vipExtraTimes = this.vipConfig.getLuck();
		}

	}

	/**
	 * Extra daily challenges granted by the player's VIP tier. onClick allows challenges while
	 * turns are below dailyLimit plus this value.
	 */
	private int vipExtraTimes = 0;

	private Button vipButton;

	/**
	 * Posted on rootView by refreshLater after refreshDelay milliseconds.
	 */
	private Runnable refreshRunnable = new RewardTimeUpdater(this);
	/**
	 * loadRanking sets this to false. showUI reloads the list only when it is true and then sets
	 * it to true, so the first showUI after loadRanking does not reload, and later calls reload
	 * without a callback.
	 */
	private boolean pendingOpen = false;
	/**
	 * Challenge button of the row whose level equals the last entry's level after reversal;
	 * getChallengeView returns it.
	 */
	private View lastChallengeView;
	/**
	 * Created lazily by loadRanking and reused afterwards.
	 */
	private RankListLoadTask loadTask;
	/**
	 * Becomes true after the first showUI, so the guide step there runs only from the second call
	 * on.
	 */
	private boolean guideShown = false;
	long refreshDelay = 0L;
	boolean visible;
	/**
	 * Set by RankListLoadTask and read by ChallengeTask, which clears it after one challenge.
	 */
	boolean useFreeChallenge = false;
	int myRank = 0;
	TextView vipRemainText;
	int dailyLimit = 0;
	/**
	 * Competitor awaiting the paid confirmation; ChallengeConfirmListener reads it.
	 */
	Trophy2 selectedCompetitor;
	LinearLayout competitorsLayout;
	ViewGroup rootView;
	/**
	 * Shared by all rows. It is created in RankListLoadTask.onFinish and must exist before
	 * showCompetitors runs.
	 */
	LinearLayout.LayoutParams listLayoutParams;
	BattleStats vipConfig;
	View receiveView;
	View lookRewardView;

	@Override
	protected final void destory() {
		this.visible = false;
		this.controller.removeContent(this.rootView);
	}

	@Override
	protected final void init() {
		this.imageHolder.setBackground(this.rootView, R.drawable.ball_main_bg1);
		this.controller.addContent(this.rootView);
	}

	@Override
	protected final View getPopupView() {
		return this.rootView;
	}

	/**
	 * Clears the row, then adds one view per competitor. For a null or empty list it adds a single
	 * text view with the no-challenger message instead.
	 */
	static void showCompetitors(RankMatchWindow window, List competitors) {
		window.competitorsLayout.removeAllViewsInLayout();
		if (competitors != null && competitors.size() != 0) {
			window.addCompetitors(competitors);
		} else {
			TextView emptyView = new TextView(window.controller.getUIContext());
			emptyView.setText(R.string.no_challenger);
			window.competitorsLayout.addView(emptyView, window.listLayoutParams);
		}
	}

	/**
	 * Reverses the given list in place before building rows, so the caller's list is reordered
	 * too. Each row tags its logo with the competitor id and its challenge button with the Trophy2
	 * itself; onClick reads both back. Rows after the first get left and right margins of 10
	 * scaled by scale240; with scale240 at 1.5, that is 15 pixels on each side.
	 */
	final void addCompetitors(List team) {
		Collections.reverse(team);

		for (int index = 0; index < team.size(); ++index) {
			Trophy2 competitor = (Trophy2) team.get(index);
			FrameLayout item = (FrameLayout) this.controller
					.inflate(R.layout.layout_competitor_item);
			ImageView logo = (ImageView) item.findViewById(R.id.teamlogo);
			PlayerCard cardData = competitor.getCard();
			String imageName;
			if (cardData == null) {
				// The same default image name serves when the competitor has no card and as the
				// fallback passed to ImageViewTarget.
				imageName = "player_img_00001";
			} else {
				imageName = cardData.getHometown();
			}

			new ImageViewTarget(imageName, "player_img_00001", logo);
			logo.setOnClickListener(this);
			logo.setTag(Integer.valueOf(competitor.getId()));
			ViewUtils.setTextById(item, R.id.level, "" + (int) competitor.getRarity());
			ViewUtils.setTextById(item, R.id.name, competitor.getName());
			TextView rankingText = (TextView) item.findViewById(R.id.competitorRanking);
			String rankLabel = this.controller.getResources().getString(R.string.ranks);
			StringBuilder rankBuilder = (new StringBuilder(String.valueOf(rankLabel)))
					.append(" :");
			int ranking = competitor.getPower();
			String rankString = rankBuilder.append(ranking).toString();
			rankingText.setText(rankString);
			item.findViewById(R.id.challenge).setOnClickListener(this);
			item.findViewById(R.id.challenge).setTag(competitor);
			if (index > 0) {
				int leftMargin = (int) (GameConfig.scale240 * 10.0F);
				int rightMargin = (int) (GameConfig.scale240 * 10.0F);
				listLayoutParams.setMargins(leftMargin, 0, rightMargin, 0);
			}

			competitorsLayout.addView(item, listLayoutParams);
			// Levels are compared with the last entry of the reversed list, which was the first
			// entry before reversal. Every row with that level overwrites lastChallengeView, so
			// the last such row wins.
			if (((Trophy2) team.get(team.size() - 1)).getLevel() == competitor.getLevel()) {
				this.lastChallengeView = item.findViewById(R.id.challenge);
			}
		}

	}

	/**
	 * Shows the free challenges left as dailyLimit minus used turns, never below 0, and then the
	 * VIP count. Example: with dailyLimit 5, VIP luck 3 and turns 6, free shows 0 and VIP shows 5
	 * + 3 - 6 = 2; with turns 4, VIP shows the full 3. With tier id 0, the VIP count stays 0.
	 */
	static void updateChallengeTimes(RankMatchWindow window) {
		int vipRemain = 0;
		int remain = window.dailyLimit - GameState.sessionInfo.getTurns();
		int shownRemain = remain < 0 ? 0 : remain;
		ViewUtils.setTextById(window.rootView, R.id.aviChanTimes,
				new StringBuilder(String.valueOf(window.controller.getResources().getString(R.string.aviChanTimes)))
				.append(shownRemain).toString());
		if (GameState.playerData.getTierId() > 0) {
			// The VIP level may have risen since the window was built.
			window.vipConfig = ConfigRegistry.vipConfig.getById(GameState.playerData.getTierId());
			window.vipExtraTimes = window.vipConfig.getLuck();
			vipRemain = window.vipConfig.getLuck();
			// Once the free challenges are used up, VIP extra challenges are consumed
			if (GameState.sessionInfo.getTurns() > window.dailyLimit) {
				vipRemain = window.dailyLimit + vipRemain - GameState.sessionInfo.getTurns();
			}
		}
		window.vipRemainText.setText("VIP" + (int) GameState.playerData.getTierId() + "" + vipRemain + "");
	}

	static void updateWinCount(RankMatchWindow window) {
		ViewUtils.setTextById(window.rootView, R.id.wincount,
				"" + GameState.sessionInfo.getWins() + "" + GameState.sessionInfo.getLosses() + "");
	}

	static void markVisible(RankMatchWindow window) {
		window.visible = true;
	}

	/**
	 * Resets pendingOpen so the next showUI does not start the task again. It then runs the shared
	 * task with a RankWindowOpenListener as its callback.
	 */
	public final void loadRanking() {
		this.pendingOpen = false;
		if (this.loadTask == null) {
			this.loadTask = new RankListLoadTask(this);
		}

		this.loadTask
				.setCallback(new RankWindowOpenListener(this))
				.start2();
	}

	/**
	 * Does nothing while visible is false, so no refresh is posted after destory or before the
	 * list has loaded.
	 */
	public final void refreshLater() {
		if (this.visible) {
			this.rootView.postDelayed(this.refreshRunnable, this.refreshDelay);
		}

	}

	public final View getChallengeView() {
		return this.lastChallengeView;
	}

	/**
	 * Each button id is checked by its own if statement.
	 */
	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.btnBack) {
			this.controller.goBack();
		}

		if (view.getId() == R.id.btnMainWnd) {
			this.controller.backMainWindow();
		}

		if (view.getId() == R.id.challenge) {
			// There are three cases by used turns. At or above dailyLimit plus vipExtraTimes, the
			// player is told no challenges remain. Between dailyLimit and that sum, a confirm
			// dialog comes before a paid challenge. Below dailyLimit, the challenge starts
			// directly. Example with dailyLimit 5 and 3 VIP extras: turns 8 alerts, turns 6 asks,
			// turns 4 starts.
			if (GameState.sessionInfo.getTurns() >= this.dailyLimit
					&& GameState.sessionInfo.getTurns() >= this.dailyLimit + this.vipExtraTimes) {
				this.controller.alert(this.controller.getResources().getString(R.string.aviChanTimesNot));
			} else if (GameState.sessionInfo.getTurns() >= this.dailyLimit
					&& GameState.sessionInfo.getTurns() < this.dailyLimit + this.vipExtraTimes) {
				// Extra VIP challenge costs ingots, ask first
				this.selectedCompetitor = (Trophy2) view.getTag();
				this.controller.confirm(this.resStr(R.string.wheher_20_ingot),
						new ChallengeConfirmListener(this), null);
			} else {
				ChallengeTask challengeTask = new ChallengeTask(this, (Trophy2) view.getTag());
				challengeTask.start2();
			}
		}

		if (view.getId() == R.id.rankingBtn) {
			AthleticRankingAlert rankingAlert = new AthleticRankingAlert();
			rankingAlert.loadMore();
		}

		if (view.getId() == R.id.receive) {
			RewardLoadTask rewardTask = new RewardLoadTask(this);
			rewardTask.start2();
		}

		if (view.getId() == R.id.lookRewar) {
			RewardAlert rewardAlert = new RewardAlert();
			rewardAlert.refresh();
		}

		if (view.getId() == R.id.teamlogo) {
			FriendInfoDialog infoDialog = new FriendInfoDialog();
			// The tag is the competitor id set in addCompetitors.
			Integer userId = (Integer) view.getTag();
			infoDialog.loadUser(userId.intValue(), 1);
		}

		if (view.getId() == R.id.vip_window_btn) {
			this.controller.openVipWindow(1);
		}

	}

	@Override
	public final void showUI() {
		super.showUI();
		PlayerViewHelper.bindAttackDefenseIcons(this.rootView);
		// Reloads without a callback only when pendingOpen was already true, which is on showUI
		// calls after the first one that follows loadRanking.
		if (this.pendingOpen) {
			this.loadTask.setCallback(null)
					.start2();
		}

		this.pendingOpen = true;
		// The guide step runs only from the second showUI on, with a non-zero debugLevel and a
		// player level of at most 5; RankWindowOpenListener uses below 5.
		if (this.guideShown && GameConfig.debugLevel != 0) {
			PlayerProfile client = GameState.client;
			if (GameState.playerData.getLevel() <= 5) {
				Step_50 step = new Step_50();
				step.showDelayed();
			}
		}

		this.guideShown = true;
	}
}
