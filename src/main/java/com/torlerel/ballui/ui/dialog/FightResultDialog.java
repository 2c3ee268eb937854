/*
 * Builds and shows the full-screen match result from two team summaries: the winner side, team
 * names, scores, reward rows, an obtained card, experience and the MVP card's stats. The
 * constructor inflates the views once and showResult fills them. It then shows the dialog, slides
 * the centre panel in and, 500 ms later, sets canClose so TouchDismissDialog lets a touch close
 * it. Closing runs the callback given to showResult, then may open the upgrade tip and the
 * secretary prompt.
 */
package com.torlerel.ballui.ui.dialog;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Attributes;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.MatchTeamInfo;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.List;

/**
 * 比赛结果弹窗
 * 
 */
public final class FightResultDialog extends BaseDialog {

	/**
	 * True when the first team's score plus cerCom beats the second team's. It picks the column
	 * layout, the artwork and whether the post-close secretary check runs.
	 */
	private boolean playerWon;
	private View dialogView;
	private LinearLayout leftLayout;
	private LinearLayout rightLayout;
	private LinearLayout mvpLayout;
	private ImageView loseEffect;
	private FrameLayout preludeLayout;
	private Animation blinkAnimation;
	private ImageView touchAlert;
	private Runnable dismissTask;
	/**
	 * Stays false until EnableCloseTask runs; TouchDismissDialog ignores touches until then.
	 */
	boolean canClose = false;
	private Callback callback; // 关闭时执行的动作

	/**
	 * Set only by a type 1002 reward. It keeps the value from an earlier showResult call if a
	 * later result has none.
	 */
	private int exp = 0;
	private Callback onDismissCallback = null;

	public FightResultDialog() {
		// The touch-aware dialog holds a back reference so it can read canClose and call dismiss.
		dialog = new TouchDismissDialog(this, controller.getUIContext());
		dialogView = controller.inflate(R.layout.fight_result_alert_new);
		leftLayout = (LinearLayout) dialogView.findViewById(R.id.mvp_lose_layout_left);
		rightLayout = (LinearLayout) dialogView.findViewById(R.id.mvp_lose_layout_right);
		// The MVP layout and the lose effect are made once and moved between the left and right
		// columns on each result.
		mvpLayout = (LinearLayout) controller.inflate(R.layout.fight_result_mvp_layout);
		loseEffect = new ImageView(controller.getUIContext());
		loseEffect.setImageDrawable(controller.getDrawable(R.drawable.fight_lose_effect));
		preludeLayout = (FrameLayout) dialogView.findViewById(R.id.center_prelude_ly);
		touchAlert = (ImageView) dialogView.findViewById(R.id.touch_alert);
		// Makes the touch prompt pulse, fading from 0.2 to full opacity over 700 ms and back,
		// without end.
		blinkAnimation = new AlphaAnimation(0.2f, 1f);
		blinkAnimation.setDuration(700);
		blinkAnimation.setRepeatCount(Animation.INFINITE);
		blinkAnimation.setRepeatMode(Animation.REVERSE);
	}

	public void showResult(List teams, Callback callback, byte cerCom, List reward) {
		this.callback = callback;
		// With fewer than two teams there is nothing to compare, so the callback runs at once and
		// no dialog is shown.
		if (teams.size() < 2 && this.callback != null) {
			this.callback.onCallback();
		} else {
			// cerCom is added only to the first team. For example, 80 against 82 with cerCom 3
			// gives 83 > 82, a win. A tie is a loss.
			playerWon = (((MatchTeamInfo) teams.get(0)).getScore() + cerCom) > ((MatchTeamInfo) teams.get(1)).getScore();
			((TextView) dialogView.findViewById(R.id.team_name_left)).setText(((MatchTeamInfo) teams.get(0)).getTeamName());
			((TextView) dialogView.findViewById(R.id.team_name_right)).setText(((MatchTeamInfo) teams.get(1)).getTeamName());
			LinearLayout rewardView = (LinearLayout) dialogView.findViewById(R.id.reward_list);
			rewardView.removeAllViews();
			// Holds the last card or equipment reward seen; only that one row goes into the
			// get-card box.
			ViewGroup getCardView = null;
			if (reward != null) {
				for (RewardItem item : (List<RewardItem>) reward) {
					ViewGroup itemView = (ViewGroup) controller.inflate(R.layout.match_reward_item);
					ImageView img = (ImageView) itemView.findViewById(R.id.item_img);
					TextView text = (TextView) itemView.findViewById(R.id.item_name);
					// Types 1 and 2 fill the get-card slot instead of the reward row. 1002 only
					// sets exp. 1001 is gold. The listed item types show icon and name*count.
					// Other types are dropped.
					switch (item.getType()) {
					case 1:
						PlayerCard pc = ConfigRegistry.playerTable.getById(item.getId());
						new ImageViewTarget(pc.getName(), "player_icon_00001", img);
						text.setText(pc.getTitle());
						getCardView = itemView;
						break;
					case 2:
						Equipment e = ConfigRegistry.equipmentTable.getEquipment(item.getId());
						new ImageViewTarget(e.getImageName(), "default_head", img);
						text.setText(e.getTitle());
						getCardView = itemView;
						break;
					case 1002:// 经验
						exp = item.getCount();
						break;
					case 1001:
						img.setImageDrawable(controller.getDrawable(R.drawable.golds));
						// Zero and gains get an explicit plus, so 50 shows +50 and 0 shows +0; -20
						// already carries its sign.
						if (item.getCount() >= 0) {
							text.setText("+" + item.getCount());
						} else {
							text.setText("" + item.getCount());
						}
						rewardView.addView(itemView);
						break;
					case 11:
					case 12:
					case 1008:
					case 1009:
					case 1010:
					case 1011:
						img.setImageResource(item.getLargeIconResId());
						// For example, a count of 3 appends *3 to the display name.
						text.setText(new StringBuilder(String.valueOf(item.getDisplayName())).append("*").append(item.getCount()).toString());
						rewardView.addView(itemView);
						break;
					default:
						break;
					}
				}
			}
			// Only gold and item rows count here, so a result with just a card still hides the
			// reward section.
			if (rewardView.getChildCount() == 0) {
				ViewUtils.hideById(dialogView, R.id.reward_ly);
			}
			if (getCardView != null) {
				ViewUtils.showById(dialogView, R.id.get_card_ly);
				LinearLayout box = (LinearLayout) dialogView.findViewById(R.id.get_card);
				box.addView(getCardView);
			} else {
				ViewUtils.hideById(dialogView, R.id.get_card_ly);
			}
			touchAlert.startAnimation(blinkAnimation);
			Tally tally;
			Attributes attr;
			// The MVP card, tally and attributes come from the winning side: team 0 on a win,
			// otherwise team 1.
			if (playerWon) {
				PlayerViewHelper.bindItemCard(mvpLayout.findViewById(R.id.playerCardContent), ((MatchTeamInfo) teams.get(0)).getContribution());
				tally = ((PlayerCard) ((MatchTeamInfo) teams.get(0)).getContribution().getStats()).getStats();
				attr = ((MatchTeamInfo) teams.get(0)).getAttributes();
			} else {
				PlayerViewHelper.bindItemCard(mvpLayout.findViewById(R.id.playerCardContent), ((MatchTeamInfo) teams.get(1)).getContribution());
				tally = ((PlayerCard) ((MatchTeamInfo) teams.get(1)).getContribution().getStats()).getStats();
				attr = ((MatchTeamInfo) teams.get(1)).getAttributes();
			}
			((TextView) mvpLayout.findViewById(R.id.attack_scope)).setText(tally.getHits() + "-" + tally.getMisses());
			((TextView) mvpLayout.findViewById(R.id.defense_scope)).setText(tally.getKills() + "-" + tally.getDeaths());
			((TextView) mvpLayout.findViewById(R.id.score)).setText("" + (attr.getAgility() * 3 + attr.getStrength() * 2));
			((TextView) mvpLayout.findViewById(R.id.rebound)).setText("" + attr.getStamina());
			((TextView) mvpLayout.findViewById(R.id.block)).setText("" + attr.getIntellect());
			((TextView) mvpLayout.findViewById(R.id.steal)).setText("" + attr.getLuck());
			// Both columns are emptied first, because a reused view cannot be added while it still
			// has a parent.
			leftLayout.removeAllViews();
			rightLayout.removeAllViews();
			if (playerWon) {
				leftLayout.addView(mvpLayout);
				rightLayout.addView(loseEffect);
				((ImageView) dialogView.findViewById(R.id.win_lose_title)).setBackgroundDrawable(controller.getDrawable(R.drawable.match_title_win));
				((ImageView) dialogView.findViewById(R.id.cup_img_left)).setBackgroundDrawable(controller.getDrawable(R.drawable.cup_win_left));
				((ImageView) dialogView.findViewById(R.id.cup_img_right)).setBackgroundDrawable(controller.getDrawable(R.drawable.cup_lose_right));
				ViewUtils.showById(dialogView, R.id.mvp_img_left);
				ViewUtils.hideById(dialogView, R.id.mvp_img_right);
			} else {
				leftLayout.addView(loseEffect);
				rightLayout.addView(mvpLayout);
				((ImageView) dialogView.findViewById(R.id.win_lose_title)).setBackgroundDrawable(controller.getDrawable(R.drawable.match_title_lose));
				// The grey filter is applied only on a loss.
				ImageFilters.applyGrayBackground(dialogView.findViewById(R.id.center_ly));
				((ImageView) dialogView.findViewById(R.id.cup_img_left)).setBackgroundDrawable(controller.getDrawable(R.drawable.cup_lose_left));
				((ImageView) dialogView.findViewById(R.id.cup_img_right)).setBackgroundDrawable(controller.getDrawable(R.drawable.cup_win_right));
				ViewUtils.showById(dialogView, R.id.mvp_img_right);
				ViewUtils.hideById(dialogView, R.id.mvp_img_left);
			}
			int leftScore = 0;
			int rightScore = 0;
			leftScore = ((MatchTeamInfo) teams.get(0)).getScore();
			rightScore = ((MatchTeamInfo) teams.get(1)).getScore();
			((TextView) dialogView.findViewById(R.id.left_score)).setText(leftScore + (cerCom > 0 ? "+" + cerCom : ""));
			((TextView) dialogView.findViewById(R.id.right_score)).setText("" + rightScore);
			((TextView) dialogView.findViewById(R.id.get_exp)).setText("获得经验：" + exp);
			show(dialogView);

			// Slides the panel down from one own height above into place; its 500 ms matches the
			// close delay below.
			Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f,
					Animation.RELATIVE_TO_SELF, 0f);
			animation.setDuration(500);
			preludeLayout.startAnimation(animation);
			// new Handler() binds to the calling thread's Looper, so showResult must run on a
			// thread that has one.
			new Handler().postDelayed(new EnableCloseTask(this), 500);
		}
	}

	@Override
	protected boolean fillScreen() {
		return true;
	}

	@Override
	protected int closeBt() {
		return 0;
	}

	@Override
	protected boolean isAnim() {
		return false;
	}
	
	@Override
	public void dismiss() {
		// Removes any pending dismissTask from the view's queue before the base class closes the
		// dialog.
		dialogView.removeCallbacks(dismissTask);
		super.dismiss();
	}

	@Override
	protected void doOnDismiss() {
		// Runs first and unconditionally, so showResult must have set a callback before any
		// dismissal.
		callback.onCallback();
		PlayerProfile pp = GameState.client;
		// The upgrade tip opens for every grade except exactly 5.
		if (GameState.playerData.getGrade() != 5) {
			controller.openUpgradeTip();
		}
		if (onDismissCallback != null) {
			onDismissCallback.onCallback();
		}
		// Cleared after use, so it can fire at most once.
		onDismissCallback = null;
		// After a loss, players below grade 60 are also sent to the secretary.
		if (!playerWon) {
			PlayerProfile client = GameState.client;
			if (GameState.playerData.getGrade() < 60) {
				controller.openSecretary(10000);
			}
		}
	}

}
