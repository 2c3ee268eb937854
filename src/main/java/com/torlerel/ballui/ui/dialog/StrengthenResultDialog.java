/*
 * Full-screen dialog that animates the result of strengthening a player card or an equipment item.
 * showResult stores the old and new states, resets the shared counters and posts LevelTickTask
 * after 100 ms. It then shows the root view and starts a 200 ms repeating timer whose
 * TickTimerTask posts StarAnimTask to the UI thread. The helpers share this dialog's
 * package-private fields: levelStep and levelGain drive the counter, animStep and finished drive
 * the fade chain, and starFrame drives the stars. A tap on TouchAlertDialog skips to the final
 * state, or closes the dialog once finished.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.TimerTask;

/**
 * 强化/升级结果
 */
public final class StrengthenResultDialog extends BaseDialog {

	private static final int layoutId = R.layout.strenthen_result_alert;
	/**
	 * Package-private so the helper tasks can look up views and post to it.
	 */
	View root;
	/* 等级的角标 */
	private TextView levelText;
	/* 经验条 */
	private ProgressBar expBar;
	/* 经验的百分比 */
	private TextView expPercent;
	/* L2 能量总信息 */
	LinearLayout equipChangePanel;
	/* L2 旧的能量 */
	private TextView equipOldText;
	/* L2 新增的能量 */
	private TextView equipNewText;
	/* L1 总属性 */
	LinearLayout playerChangePanel;

	/**
	 * Copied from newState.getOwner(). The helpers compare it with ItemSource values to choose
	 * between the player attribute views and the equipment panel.
	 */
	ItemSource resultType;
	Contribution newState;
	Contribution oldState;

	/**
	 * The power difference spread over 20 ticks; an old power of 120 and a new one of 150 give 30.
	 */
	int levelGain;
	/**
	 * Counts LevelTickTask runs from 0. Values 1 to 20 update the counter, and 21 reveals the
	 * stats.
	 */
	int levelStep;
	/**
	 * Created in the constructor, so tasks posted to it run on the thread that built the dialog.
	 */
	Handler handler;
	Runnable levelTickTask;
	/**
	 * Run by TouchAlertDialog when a finished dialog is tapped, not by doOnDismiss.
	 */
	Callback onDismissCallback;

	private TimerHelper timer;
	private TimerTask timerTask;

	/**
	 * Fade order for player results. animStep indexes this array, so its length of four decides
	 * when the chain ends.
	 */
	final int[] attrViewIds = new int[] { R.id.player_attack_min,
			R.id.player_attack_max, R.id.player_defense_min,
			R.id.player_defense_max };

	/**
	 * Seventeen frames shown one per timer tick, about 3.4 s at 200 ms.
	 */
	int[] starBgIds = new int[] { R.drawable.card_upgrade_bg01,
			R.drawable.card_upgrade_bg02, R.drawable.card_upgrade_bg03,
			R.drawable.card_upgrade_bg04, R.drawable.card_upgrade_bg05,
			R.drawable.card_upgrade_bg06, R.drawable.card_upgrade_bg07,
			R.drawable.card_upgrade_bg08, R.drawable.card_upgrade_bg09,
			R.drawable.card_upgrade_bg10, R.drawable.card_upgrade_bg11,
			R.drawable.card_upgrade_bg12, R.drawable.card_upgrade_bg13,
			R.drawable.card_upgrade_bg14, R.drawable.card_upgrade_bg15,
			R.drawable.card_upgrade_bg16, R.drawable.card_upgrade_bg17 };

	// 属性
	int animStep;
	// 动画
	Animation fadeInAnim;
	Animation pulseAnim;

	// 实时消息提示
	ImageView touchHint;
	/**
	 * Recreated in every showResult and cleared in doOnDismiss. TickTimerTask posts whatever this
	 * holds at each tick.
	 */
	Runnable starAnimTask;
	// 是否结束
	boolean finished;
	// 星星动画
	private int tickInterval = 200;
	// 开始帧
	int starFrame = 0;
	ImageView starAnimView;

	public StrengthenResultDialog() {
		// Assigned to the inherited dialog field, so touches reach TouchAlertDialog.onTouchEvent.
		dialog = new TouchAlertDialog(this, controller.getUIContext());
		root = GameConfig.getGameHost().inflate(layoutId);

		// An alpha of 160 out of 255 leaves the background about 63% opaque.
		root.getBackground().setAlpha(160);
		levelStep = 0;
		animStep = 0;
		finished = false;

		levelText = (TextView) root.findViewById(R.id.equipment_level);

		expBar = (ProgressBar) root.findViewById(R.id.expBar);
		expPercent = (TextView) root.findViewById(R.id.equip_info_exp_percent);

		equipChangePanel = (LinearLayout) root
				.findViewById(R.id.equip_attr_change);
		equipOldText = (TextView) root.findViewById(R.id.equip_attr_old);
		equipNewText = (TextView) root.findViewById(R.id.equip_attr_new);

		playerChangePanel = (LinearLayout) root
				.findViewById(R.id.player_attr_change);

		// One 400 ms fade is shared by every attribute view and the equipment panel, and its
		// listener drives the next step.
		fadeInAnim = new AlphaAnimation(0, 1);
		fadeInAnim.setDuration(400);
		fadeInAnim.setAnimationListener(new StrengthenAnimListener(this));

		// Pulses between 0.3 and full alpha without end until clearAnimation is called on the
		// hint.
		pulseAnim = new AlphaAnimation(0.3f, 1);
		pulseAnim.setDuration(600);
		pulseAnim.setRepeatMode(Animation.REVERSE);
		pulseAnim.setRepeatCount(Animation.INFINITE);

		touchHint = (ImageView) root.findViewById(R.id.touch_alert);

		handler = new Handler();
		levelTickTask = new LevelTickTask(this);

		starAnimView = (ImageView) root.findViewById(R.id.starAnim);
		// Hidden until the first star tick shows a frame.
		ViewUtils.makeInvisible(starAnimView);
	}

	final void refreshEquipStats() {
		// The cast truncates, so an equipment value of 12.7 shows as "+12".
		int oldLevel = (int) ((Equipment) oldState.getStats()).getValue();
		ViewUtils.setTextValue(
				equipOldText,
				((Equipment) oldState.getStats()).getAttributeName() + "+"
						+ oldLevel);

		int newLevel = (int) ((Equipment) newState.getStats()).getValue();
		// A changed quality colours the new value red; otherwise the snow colour resource is used.
		if (newState.getStats().getQuality() != oldState.getStats().getQuality()) {
			equipNewText.setTextColor(Color.RED);
		} else {
			equipNewText.setTextColor(controller.getResources().getColor(
					R.drawable.snow));
		}
		ViewUtils.setTextValue(equipNewText, newLevel + "");
	}

	/**
	 * 显示角标等级
	 */
	final void showLevel(int powerValue, short star) {
		// The level is looked up from power and star in the shared exp table.
		short level = ConfigRegistry.playerEquipLevelExpTable.findLevel(powerValue, star);

		ViewUtils.setTextValue(
				levelText,
				GameConfig.getGameHost().getResources()
						.getString(R.string.level)
						+ level);

		// Progress within the level is the power minus the previous level's max stat, or the whole
		// power at level 1. With power 150, a previous max of 120 and this level's min stat of 60,
		// the bar shows 30/60 = 50%.
		int requirePower = (level == 1) ? powerValue : powerValue
				- ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) (level - 1))
						.getMaxStat(star);
		// 返回所需的总体力
		int totalPower = ConfigRegistry.playerEquipLevelExpTable.getLevelExp(level)
				.getMinStat(star);
		// The int cast truncates, so 0.999 of the total shows as 99%.
		int percent = (int) ((requirePower * 1.0 / totalPower) * 100);
		expBar.setProgress(percent);
		expPercent.setText(percent + "%");
	}

	final void refreshPlayerStats() {
		// Hits, misses, kills and deaths fill the attack-min, attack-max, defense-min and
		// defense-max views in that order.
		Tally oldTally = ((PlayerCard) oldState.getStats()).buildStats();
		((TextView) root.findViewById(R.id.player_attack_min_old))
				.setText(oldTally.getHits() + "");
		((TextView) root.findViewById(R.id.player_attack_max_old))
				.setText(oldTally.getMisses() + "");
		((TextView) root.findViewById(R.id.player_defense_min_old))
				.setText(oldTally.getKills() + "");
		((TextView) root.findViewById(R.id.player_defense_max_old))
				.setText(oldTally.getDeaths() + "");

		TextView attackMin = (TextView) root
				.findViewById(R.id.player_attack_min_new);
		TextView attackMax = (TextView) root
				.findViewById(R.id.player_attack_max_new);
		TextView defenseMin = (TextView) root
				.findViewById(R.id.player_defense_min_new);
		TextView defenseMax = (TextView) root
				.findViewById(R.id.player_defense_max_new);

		// 品质未变时沿用旧属性
		Tally newTally = oldTally;
		// Only a quality change rebuilds the stats from the new card and marks all four new values
		// red.
		if (oldState.getStats().getQuality() != newState.getStats().getQuality()) {
			attackMin.setTextColor(Color.RED);
			attackMax.setTextColor(Color.RED);
			defenseMin.setTextColor(Color.RED);
			defenseMax.setTextColor(Color.RED);
			newTally = ((PlayerCard) newState.getStats()).buildStats();
		} else {
			attackMin.setTextColor(controller.getResources().getColor(
					R.drawable.snow));
			attackMax.setTextColor(controller.getResources().getColor(
					R.drawable.snow));
			defenseMin.setTextColor(controller.getResources().getColor(
					R.drawable.snow));
			defenseMax.setTextColor(controller.getResources().getColor(
					R.drawable.snow));
		}

		attackMin.setText(newTally.getHits() + "");
		attackMax.setText(newTally.getMisses() + "");
		defenseMin.setText(newTally.getKills() + "");
		defenseMax.setText(newTally.getDeaths() + "");
	}

	public final void showResult(Contribution newState, Contribution oldState,
			Callback onDismissCallback) {
		this.newState = newState;
		this.oldState = oldState;
		// Can be zero, and the counter then stays at the old power throughout.
		this.levelGain = newState.getStats().getPower()
				- oldState.getStats().getPower();
		this.onDismissCallback = onDismissCallback;
		resultType = newState.getOwner();
		root.requestLayout();
		SoundManager.playSound(R.raw.lottery);
		// All panels and the hint are hidden first, so a reused dialog starts blank.
		ViewUtils.hide(equipChangePanel);
		ViewUtils.hide(playerChangePanel);
		ViewUtils.hide(touchHint);

		// 对于球员，先隐藏各项属性，之后逐项显示
		if (resultType == ItemSource.PLAYER) {
			for (int i = 0; i < attrViewIds.length; i++) {
				ViewUtils.hide(root.findViewById(attrViewIds[i]));
			}
		}

		PlayerViewHelper.bindItemCard(root, newState);
		// The counters are reset before the first tick is posted, so a reused dialog restarts the
		// counter and the fade chain.
		levelStep = 0;
		animStep = 0;
		finished = false;

		// The first tick comes after 100 ms, and each tick then reposts itself at 50 ms.
		handler.postDelayed(levelTickTask, 100);

		show(root);
		animWindow.setWindowAnimations(R.style.style_dialogAnimFade);
		// The star animation restarts from frame 0 with a fresh task and timer on every call.
		starFrame = 0;
		ViewUtils.makeInvisible(starAnimView);
		starAnimTask = new StarAnimTask(this);
		timerTask = new TickTimerTask(this);
		timer = new TimerHelper();
		// Starts with no delay and repeats every tickInterval (200) ms.
		timer.scheduleRepeating(timerTask, 0, tickInterval);

	}

	/** 不显示功能按钮 */
	@Override
	protected int closeBt() {
		return 0;
	}

	@Override
	protected void doOnDismiss() {
		super.doOnDismiss();
		// Cancelling and nulling the task and timer stops further star ticks; a later showResult
		// builds new ones.
		if (timerTask != null) {
			timerTask.cancel();
		}
		timerTask = null;
		if (timer != null) {
			timer.cancelTimer();
		}
		timer = null;
		starAnimTask = null;
	}

	/**
	 * 弹出框不播放声音
	 */
	@Override
	public boolean playSound() {
		return false;
	}

	/**
	 * 是否动画
	 */
	@Override
	protected boolean isAnim() {
		return false;
	}

	/** 弹出框是否占据全屏 */
	@Override
	protected boolean fillScreen() {
		return true;
	}
}
