/*
 * Shows the result preview before a challenge against an opponent, in one of two modes (1 or 2),
 * and starts the match request when the player confirms. The instance initializer builds the view
 * tree once and keeps handles to the win and fail areas. showResult fills those areas for the
 * chosen mode and opponent. onClick then checks the inventory count, and in mode 1 also checks the
 * level rules, before starting a MatchRequestTask. That task reads this dialog's package-private
 * mode and opponent fields and dismisses it when it finishes.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.BallMetrics;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Sequence;

import java.util.Iterator;
import java.util.List;

public final class ChallengeResultAlert extends BaseDialog implements
		View.OnClickListener {
	private View view;
	private ViewGroup winContent;
	private ViewGroup failContent;
	private Button pvpButton;
	private Button closeButton;
	private ImageView cardIcon;
	private TextView cardText;
	private TextView goldText;
	private TextView tipText;
	private TextView expText;
	private TextView failGoldText;
	/**
	 * Raw list of Sequence rules read once at construction. In each rule, getFirst() holds an
	 * inclusive player grade range and getSecond() an inclusive opponent depth range; onClick
	 * casts each entry back to Sequence.
	 */
	@SuppressWarnings("rawtypes")
	private List levelRules;

	{
		// Runs after BaseDialog's constructor, so the inherited controller is already available
		// for inflating and for resources.
		view = controller
				.inflate(R.layout.challenge_result_preview);
		winContent = (ViewGroup) view.findViewById(R.id.winContent);
		failContent = (ViewGroup) view.findViewById(R.id.failContent);
		cardIcon = (ImageView) winContent.findViewById(R.id.rewCardIcon);
		cardText = (TextView) winContent.findViewById(R.id.rewCard);
		goldText = (TextView) winContent.findViewById(R.id.rewGold);
		// The fail area has its own rewGold view, so each lookup is scoped to its container rather
		// than to the whole view.
		tipText = (TextView) failContent.findViewById(R.id.tip);
		expText = (TextView) failContent.findViewById(R.id.rewExp);
		failGoldText = (TextView) failContent.findViewById(R.id.rewGold);
		tipText.setTextColor(Color.WHITE);
		expText.setTextColor(Color.WHITE);
		failGoldText.setTextColor(Color.WHITE);
		ViewUtils.setTextValue(tipText,
				StringUtils.getStringRes(R.string.fail_reward));
		// The fail area never shows a card row in either mode, so it is hidden once here and never
		// shown again.
		ViewUtils.hideById(failContent, R.id.cardContent);
		// The guild name is read only here, so later changes to it do not appear in a dialog that
		// is already built.
		ViewUtils.setTextById(view, R.id.selfNickName,
				GameState.client.getGuildName());
		pvpButton = (Button) view.findViewById(R.id.btnPvp);
		pvpButton.setOnClickListener(this);
		closeButton = (Button) view.findViewById(R.id.btnClose);
		closeButton.setOnClickListener(this);
		levelRules = ConfigRegistry.challengeLevelLimitConfig
				.getAll();
	}

	public View getPvpButton() {
		return pvpButton;
	}

	/**
	 * 模式 1 赏金战 2 挖角
	 */
	short mode;
	/**
	 * Package-private together with mode, because MatchRequestTask reads both when it sends the
	 * request and builds the squad.
	 */
	BallMetrics opponent;

	/**
	 * Stores the mode, shows the dialog, then fills it; the opponent is stored before any label is
	 * read. For a mode other than 1 or 2, only the opponent name is updated and every other widget
	 * keeps its previous state.
	 */
	public void showResult(short mode, BallMetrics metrics) {
		this.mode = mode;
		show(view);
		opponent = metrics;
		ViewUtils.setTextById(view, R.id.opponentNickName, opponent.getLabel());
		if (this.mode == 1) {
			// The cost of 2 shown here matches the count that onClick requires and that
			// MatchRequestTask deducts.
			ViewUtils
					.setTextById(
							view,
							R.id.tipevn,
							"赏金战消耗体力XXX点".replace("XXX", "2"));
			ViewUtils.showById(winContent, R.id.goldContent);
			ViewUtils.showById(failContent, R.id.goldContent);
			pvpButton.setText(StringUtils.getStringRes(R.string.challenge));
			// The card row is hidden in this mode, but its icon and text are still set so that its
			// content is ready.
			ViewUtils.hide(cardIcon);
			ViewUtils.hide(cardText);
			cardIcon.setImageResource(R.drawable.icon_card_star4);
			cardText.setTextColor(controller.getResources().getColor(
					R.drawable.gold));
			ViewUtils.setTextValue(cardText,
					StringUtils.getStringRes(R.string.ratio_get_four_star_card));
			goldText.setTextColor(opponent.getTotalColor());
			// The win area shows a gain of getTotal(), and the fail area below shows a loss of
			// getBaseRate().
			ViewUtils.setTextValue(goldText, " + " + opponent.getTotal());
			ViewUtils.setTextById(winContent, R.id.rewExp, opponent.computeRange());
			ViewUtils.setTextById(failContent, R.id.rewExp, BallMetrics.getMinRatio());
			ViewUtils.setTextById(failContent, R.id.rewGold, " - " + BallMetrics.getBaseRate());
		} else if (this.mode == 2) {
			// Mode 2 hides both gold rows and shows the card row with text based on the opponent's
			// ratio.
			ViewUtils
					.setTextById(
							view,
							R.id.tipevn,
							"挖角战消耗体力XXX点".replace("XXX", "2"));
			ViewUtils.hideById(winContent, R.id.goldContent);
			ViewUtils.hideById(failContent, R.id.goldContent);
			pvpButton.setText(StringUtils.getStringRes(R.string.poaching));
			cardIcon.setImageResource(R.drawable.player_agreement);
			ViewUtils.show(cardIcon);
			ViewUtils.show(cardText);

			cardText.setTextColor(opponent.getRatioColor());
			ViewUtils
					.setTextValue(cardText, StringUtils
							.getStringRes(R.string.ratio_get_card_frament)
							.replace("XXX", opponent.getRatioLabel()));
			ViewUtils.setTextById(winContent, R.id.rewExp, opponent.computeScore());
			ViewUtils.setTextById(failContent, R.id.rewExp, BallMetrics.getMaxRatio());
		}
	}

	@Override
	protected int closeBt() {
		// Returns 0 instead of a view id, unlike the other dialogs here; closeButton is handled in
		// onClick by calling dismiss().
		return 0;
	}

	@Override
	protected boolean fillScreen() {
		return true;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onClick(View v) {
		if (v == pvpButton) {
			// At least 2 must be available, which is the amount MatchRequestTask later subtracts;
			// with fewer, the shortage screen opens and no request is sent.
			if (GameState.client.getInventory().getCount() < 2) {
				controller.openPhysicalNotEnough();
				return;
			}
			// The first rule whose grade range contains the player's grade and whose depth range
			// contains the opponent's depth allows the match. For example, a rule {10,20}/{5,8}
			// with grade 15 and depth 6 matches. With depth 9, that rule is passed over and the
			// next rule is tried.
			if (mode == 1) {
				boolean match = false;
				for (Iterator iterator = levelRules.iterator(); iterator
						.hasNext();) {
					Sequence levelRule = (Sequence) iterator.next();
					// A rule is also passed over when its upper grade bound is below the grade,
					// because the else-if is then false.
					if (levelRule.getFirst()[0] > GameState.playerData
							.getGrade()) {
						continue;
					} else if (levelRule.getFirst()[1] >= GameState.playerData
							.getGrade()) {
						if (opponent.getDepth() >= levelRule.getSecond()[0]
								&& opponent.getDepth() <= levelRule
										.getSecond()[1]) {
							match = true;
							break;
						}
					}
				}
				if (match) {
					MatchRequestTask task = new MatchRequestTask(this);
					task.start2();
				} else {
					controller.alert(StringUtils.getStringRes(R.string.level_not_match));
				}
			} else if (mode == 2) {
				// Mode 2 has no level rule check; only the count check above applies.
				MatchRequestTask task = new MatchRequestTask(this);
				task.start2();
			}
		} else if (v == closeButton) {
			dismiss();
		}
	}
}
