/*
 * Drives the world boss screen: open picks the fight or waiting layout from the boss state, init
 * lays the panel out and shows either the boss or the waiting text, and showBossInfo fills the
 * rank list and hit counter, starts the cooldown and event timers on its first real data, then
 * schedules the next automatic attack. The event countdown ticks on a java.util.Timer whose task
 * posts EventCountdownTask to the Handler, so views change on the Handler's thread. The companion
 * Runnables and callbacks read and write this window's package-private fields directly. The paused
 * flag gates automatic attacks and showBossInfo; stopTimers sets it and cancels all three timers.
 */
package com.torlerel.ballui.ui.training;

import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.TagDrawableTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Layout;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.data.Upgrade;
import com.torlerel.ballui.ui.adapter.WorldBossRankItem;
import com.torlerel.ballui.ui.dialog.MultiplyGloryAlert;
import com.torlerel.ballui.ui.dialog.WorldBossDetailAlert;
import com.torlerel.ballui.ui.dialog.WorldBossRewardAlert;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public final class WorldBossWindow extends BarHidingWindow implements
		android.view.View.OnClickListener, View.OnTouchListener {

	/**
	 * Inflated once in the constructor; every view lookup, addContent, removeContent and
	 * getPopupView go through it.
	 */
	ViewGroup root;
	// 世界boss介绍
	private TextView introduceText;
	// boss图片
	ImageView bossImage;
	// 剩余攻击次数
	private TextView hurtTimesText;
	// 剩余攻击次数进度条
	private ProgressBar hurtProgress;
	/**
	 * Gets its adapter only when showBossInfo first sees a boss with both a level and a name.
	 */
	private ListView rankList;
	// 剩余攻击次数进度条的布局
	private LinearLayout hurtProgressLayout;
	// 双倍荣耀按钮
	private ImageButton doubleGloryButton;
	// 领取奖励按钮
	private Button getRewardButton;
	// 奖励介绍按钮
	private Button rewardIntroduceButton;
	// 奖励介绍图标按钮
	private ImageButton rewardIntroduceImageButton;
	// cd布局
	private LinearLayout cdLayout;
	// cd内容
	LinearLayout cdContent;
	// cd倒计时
	TextView cdTimerText;
	// 清CD按钮
	private Button clearCdButton;
	// 活动结束倒计时
	TextView endTimerText;
	// 剩余信息布局
	private LinearLayout remainContent;
	// 排行布局
	private LinearLayout rankContent;
	// 开始倒计时
	TextView beginCountDownText;
	// boss卡牌布局
	private FrameLayout bossCard;
	/**
	 * Shows the time window as start-end, for example 20:30-21:00.
	 */
	private TextView timeIntroduceText;

	/**
	 * Seconds until endTime by server clock, set in showBossInfo and counted down by
	 * EventCountdownTask.
	 */
	int eventRemainSeconds;
	/**
	 * Created only when eventRemainSeconds is positive; null before that and after stopTimers.
	 */
	Timer eventTimer;
	/**
	 * Replaced in startCdTimer; CdCountdownTask and stopTimers cancel and clear it.
	 */
	Timer cdTimer;

	/**
	 * Holds the boss level, name, getXp (subtracted from maxHurtTimes for the remaining attacks),
	 * getCost (the cooldown) and rank slots; open never leaves it null.
	 */
	Upgrade bossInfo;
	/**
	 * 1 is the value set on defeat and by endEvent, and it selects the waiting layout in open and
	 * init; AppearCountdownTask sets 2.
	 */
	short bossState;
	/**
	 * Default world boss parameters: getWeight gives the attack cap and getRight().getCount() the
	 * price per cooldown minute.
	 */
	Layout bossConfig;
	// 最大的攻击次数
	private int maxHurtTimes;
	// 世界Boss是否已经开启
	private boolean started;
	/**
	 * Built in the constructor, so every post runs on the thread that created the window.
	 */
	Handler handler;
	/**
	 * Posted by showBossInfo after each update and by AppearCountdownTask once the appearance
	 * countdown ends.
	 */
	Runnable attackTask;
	Runnable cdTask;
	/**
	 * Posted once a second by refreshTask from the eventTimer thread.
	 */
	Runnable eventTickTask;
	Runnable appearTickTask;
	/**
	 * A TimerTask can be scheduled only once; the started flag keeps showBossInfo from scheduling
	 * it a second time.
	 */
	private TimerTask refreshTask;
	private Runnable effectTask;
	/**
	 * onTouch switches it to the pressed frame set on ACTION_DOWN and back on ACTION_UP;
	 * playEffect appends the frame digit 0-9.
	 */
	private String	effectPrefix = "world_boss_effect";
	private ImageView effectImage;
	/**
	 * Keeps growing; only its value modulo 10 picks the frame.
	 */
	private int effectFrame;
	/**
	 * Wall-clock time of the last frame, used to keep frames about 180 ms apart.
	 */
	private long effectLastTime;
	/**
	 * Set by showUI and cleared by destory; playEffect stops reposting once it is false.
	 */
	boolean animating;
	/**
	 * Window bounds from PlayerViewHelper.getCurrentTimeWindow, set in init and read by
	 * refreshTimeState and showBossInfo.
	 */
	Date startTime;
	Date endTime;
	/**
	 * Cancelled by refreshTimeState before a TimerStarter is posted, and by AppearCountdownTask
	 * when the countdown ends.
	 */
	Timer appearTimer;
	/**
	 * Recomputed only while server time is before startTime; otherwise it keeps its last value.
	 */
	int appearRemainSeconds;
	/**
	 * Compared with GameConfig.getServerTime in showBossInfo to space automatic attacks.
	 */
	long lastHitTime;
	/**
	 * True makes AutoAttackRunnable skip its load and showBossInfo return at once; stopTimers and
	 * EventCountdownTask set it.
	 */
	boolean paused;
	int clickCount;
	/**
	 * Cooldown before the next manual attack, loaded from bossInfo.getCost(); while positive, a
	 * boss tap asks to pay instead of fighting.
	 */
	int cdSeconds;
	private WorldBossRankItem rankAdapter;
	/**
	 * Static, so the single free-fight offer is shared by every window and resets only when the
	 * class is loaded again.
	 */
	private static boolean	freeFightUsed = false;

	/**
	 * Wires views and listeners and builds the tasks but starts no timer; timing begins in init,
	 * refreshTimeState or showBossInfo.
	 */
	public WorldBossWindow() {
		root = (ViewGroup) controller.inflate(R.layout.worldboss_layout);
		introduceText = (TextView) root
				.findViewById(R.id.worldboss_introduce);
		bossImage = (ImageView) root.findViewById(R.id.boss_img);
		hurtTimesText = (TextView) root.findViewById(R.id.hertTimes);
		hurtProgress = (ProgressBar) root.findViewById(R.id.hert_progress);
		rankList = (ListView) root.findViewById(R.id.fight_rank_list);
		hurtProgressLayout = (LinearLayout) root
				.findViewById(R.id.hert_progress_ly);
		doubleGloryButton = (ImageButton) root.findViewById(R.id.double_glory_btn);
		getRewardButton = (Button) root.findViewById(R.id.get_reward_btn);
		rewardIntroduceButton = (Button) root
				.findViewById(R.id.reward_introduce_btn);
		rewardIntroduceImageButton = (ImageButton) root
				.findViewById(R.id.reward_introduce_img_btn);
		cdLayout = (LinearLayout) root.findViewById(R.id.cd_ly);
		cdContent = (LinearLayout) root.findViewById(R.id.cd_content);
		cdTimerText = (TextView) root.findViewById(R.id.cd_timer);
		clearCdButton = (Button) root.findViewById(R.id.clear_cd_btn);
		endTimerText = (TextView) root.findViewById(R.id.end_timer);
		remainContent = (LinearLayout) root.findViewById(R.id.remain_content);
		rankContent = (LinearLayout) root.findViewById(R.id.rank_content);
		beginCountDownText = (TextView) root.findViewById(R.id.begin_count_down);
		bossCard = (FrameLayout) root.findViewById(R.id.boss_card);
		timeIntroduceText = (TextView) root.findViewById(R.id.time_introduce);

		root.findViewById(R.id.btnMainWnd).setOnClickListener(this);
		doubleGloryButton.setOnClickListener(this);

		bossImage.setOnTouchListener(this);
		// The waiting-state image shares onTouch, so it gets the same press effect and a
		// not-yet-open alert on release.
		root.findViewById(R.id.qingzi_img).setOnTouchListener(this);
		getRewardButton.setOnClickListener(this);
		rewardIntroduceButton.setOnClickListener(this);
		clearCdButton.setOnClickListener(this);
		rewardIntroduceImageButton.setOnClickListener(this);
		introduceText.setOnClickListener(this);

		bossInfo = new Upgrade();
		final ArrayList slots = new ArrayList();
		bossInfo.setSlots(slots);
		bossConfig = ConfigRegistry.worldBossParaConfig.getDefaultPara();
		// maxHurtTimes becomes the progress bar's maximum and the denominator of the hit counter.
		maxHurtTimes = bossConfig.getWeight();

		started = false;

		handler = new Handler();
		attackTask = new AutoAttackRunnable(this);

		cdTask = new CdCountdownTask(this);

		eventTickTask = new EventCountdownTask(this);

		appearTickTask = new AppearCountdownTask(this);

		refreshTask = new EventTickTask(this);


		effectTask = new EffectAnimationTask(this);
	}

	/**
	 * Formats seconds as [h:]mm:ss with whole days dropped and hours unpadded: 3725 gives 1:02:05,
	 * 59 gives 00:59, 90061 gives 1:01:01. Returns null when the seconds part is negative.
	 */
	public static String formatTime(int seconds) {
		final long hour = seconds % 86400 / 3600;
		final long min = seconds % 3600 / 60;
		final int sec = seconds % 60;
		final StringBuilder builder = new StringBuilder();
		if (hour != 0) {
			builder.append(hour).append(":");
		}
		builder.append(
				min == 0 ? "00" : min < 10 ? "0" + min : new StringBuilder()
						.append(min).toString()).append(":");
		String humanString = builder.append(
				sec == 0 ? "00" : sec < 10 ? "0" + sec : new StringBuilder()
						.append(sec).toString()).toString();
		if (sec < 0) {
			humanString = null;
		}
		return humanString;
	}

	/**
	 * Stops the effect loop, cancels all timers and pauses attacks before taking root off the
	 * screen.
	 */
	@Override
	protected final void destory() {
		animating = false;
		stopTimers();
		controller.removeContent(root);
	}

	/**
	 * Rebuilds every stat label from GameState and computeTotal on each call; nothing is cached
	 * here.
	 */
	final void refreshStats() {
		((TextView) root.findViewById(R.id.gold_count)).setText(""
				+ GameState.client.getCoins());
		((TextView) root.findViewById(R.id.treasure_count)).setText(""
				+ GameState.client.getGold());
		Tally summary = GameState.playerData.computeTotal();
		((TextView) root.findViewById(R.id.attack_value))
				.setText("攻" + summary.getHits() + "-" + summary.getMisses());
		((TextView) root.findViewById(R.id.defend_value))
				.setText("防" + summary.getKills() + "-" + summary.getDeaths());
		((TextView) root.findViewById(R.id.my_point)).setText("积分:"
				+ GameState.client.getPvpScore());
		((TextView) root.findViewById(R.id.my_glory)).setText("荣耀:"
				+ GameState.client.getPvpRank());
	}

	/**
	 * true shows the fight layout (rank list, hit bar, timers, boss card) and makes the boss
	 * tappable; false shows the waiting layout with reward and introduction views, makes the boss
	 * untappable, targets the qingzi_big image at bossImage and shows the ready text.
	 */
	private void setPanelState(boolean allowAttack) {
		if (allowAttack) {
			ViewUtils.show(rankContent);
			ViewUtils.show(hurtProgressLayout);
			ViewUtils.show(endTimerText);
			ViewUtils.show(cdLayout);
			ViewUtils.show(rewardIntroduceImageButton);
			ViewUtils.hide(rewardIntroduceButton);
			ViewUtils.hide(introduceText);
			ViewUtils.hide(getRewardButton);
			ViewUtils.hideById(root, R.id.introduce_content);
			ViewUtils.hideById(root, R.id.qingzi_img);
			ViewUtils.hide(remainContent);
			ViewUtils.show(bossCard);
			bossImage.setClickable(true);
		} else {
			ViewUtils.hide(rankContent);
			ViewUtils.hide(hurtProgressLayout);
			ViewUtils.hide(cdLayout);
			ViewUtils.hide(endTimerText);
			ViewUtils.hide(rewardIntroduceImageButton);
			ViewUtils.show(rewardIntroduceButton);
			ViewUtils.showById(root, R.id.qingzi_img);
			ViewUtils.show(introduceText);
			ViewUtils.show(getRewardButton);
			ViewUtils.show(remainContent);
			ViewUtils.hide(bossCard);
			ViewUtils.showById(root, R.id.introduce_content);
			bossImage.setClickable(false);
			TagDrawableTarget bossTarget = new TagDrawableTarget("qingzi_big",
					"player_img_00001", bossImage);
			showReadyState();
		}
	}

	/**
	 * Sets the bottom banner to text_boss_ready and the name label to a fixed question.
	 */
	final void showReadyState() {
		final View awardView = root.findViewById(R.id.boss_bottom_alert);
		ViewUtils.setBackgroundValue(awardView , "text_boss_ready");
		final String bossName = "下一个偶像是你吗？";
		((TextView) root.findViewById(R.id.bossName)).setText(bossName);
	}

	/**
	 * Puts root on screen, reads the time window, lays out and labels the panel, then shows either
	 * the boss or the waiting state depending on bossState.
	 */
	@Override
	protected final void init() {
		imageHolder.setBackground(root, R.drawable.world_boss_bg);
		controller.addContent(root);
		Date serverTime = new Date(GameConfig.getServerTime());
		Date[] dateArray = PlayerViewHelper.getCurrentTimeWindow();
		startTime = dateArray[0];
		endTime = dateArray[1];
		// Set only before the window opens: 90 s of server time before startTime gives 90.
		if (serverTime.before(startTime)) {
			appearRemainSeconds = (int) ((startTime.getTime() - serverTime
					.getTime()) / 1000);
		}
		// A minute of zero prints as 00 and any other minute as its plain number.
		timeIntroduceText.setText(new StringBuilder()
				.append(startTime.getHours())
				.append(":")
				.append(startTime.getMinutes() > 0 ? startTime.getMinutes()
						: "00").append("-").append(endTime.getHours())
				.append(":")
				.append(endTime.getMinutes() > 0 ? endTime.getMinutes() : "00")
				.toString());
		effectImage = (ImageView) root.findViewById(R.id.effect_img);
		effectFrame = 0;
		effectLastTime = System.currentTimeMillis();
		FrameLayout doubleGloryLy = (FrameLayout) root.findViewById(R.id.double_glory_ly);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) doubleGloryLy
				.getLayoutParams();
		// Margins scale from an 800x480 reference layout, the bottom one from a 485 base: on a
		// 1600x960 screen left is 1142, top 730 and bottom 59.
		params.setMargins((int) ((GameConfig.screenWidth * 1.0 / 800.0) * 571),
				(int) ((GameConfig.screenHeight * 1.0 / 480.0) * 365), 0,
				(int) ((GameConfig.screenHeight * 1.0 / 485.0) * 30));
		doubleGloryLy.setLayoutParams(params);
		LinearLayout attack_value_ly = (LinearLayout) root.findViewById(R.id.attack_value_ly);
		LinearLayout.LayoutParams attackLy_params = (LinearLayout.LayoutParams) attack_value_ly
				.getLayoutParams();
		// Scales 52 of the 480-high reference, so a 960-high screen gets 104.
		attackLy_params.setMargins(0, 0, 0,
				(int) ((GameConfig.screenHeight * 1.0 / 480.0) * 52));
		attack_value_ly.setLayoutParams(attackLy_params);

		String text1 = StringUtils
				.getStringRes(R.string.worldboss_introduce);
		String text2 = StringUtils.getStringRes(R.string.rule_introduce);
		String total_text = text1 + text2;
		SpannableStringBuilder style = new SpannableStringBuilder(total_text);
		// Only text2 is drawn yellow, since the span starts where text1 ends.
		style.setSpan(new ForegroundColorSpan(Color.YELLOW), text1.length(),
				total_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		introduceText.setText(style);
		clickCount = 0;
		refreshBossButton();
		// Any state but 1 tries to show the boss; state 1 shows the waiting text and, before
		// startTime, also refreshes the countdown through refreshTimeState.
		if (bossState != 1) {
			showBossInfo();
		} else {
			if (serverTime.before(startTime)) {
				refreshTimeState();
			}
			showReadyState();
		}

		refreshStats();
	}

	/**
	 * The multiplier counts as used when the getTowerFloor value, taken as seconds, falls on
	 * today; the button is then disabled and shows the 2x to 5x art matching getSignInCount, with
	 * the 2x art for any other count.
	 */
	final void refreshBossButton() {

		boolean hasMultipled = DateUtil.isToday(GameState.client.getTowerFloor() * 1000L);
		if (hasMultipled) {
			doubleGloryButton.setEnabled(false);
			int resId = R.drawable.button_glory_2bei;
			int multiple = GameState.client.getSignInCount();
			if (multiple == 2) {
				resId = R.drawable.button_glory_2bei;
			} else if (multiple == 3) {
				resId = R.drawable.button_glory_3bei;
			} else if (multiple == 4) {
				resId = R.drawable.button_glory_4bei;
			} else if (multiple == 5) {
				resId = R.drawable.button_glory_5bei;
			}
			doubleGloryButton.setBackgroundDrawable(controller.getDrawable(resId));
		} else {
			doubleGloryButton.setEnabled(true);
		}
	}

	@Override
	public final void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.btnMainWnd) {
			controller.backMainWindow();
		} else if (id == R.id.get_reward_btn) {
			new CardListLoadTask(this, (byte) 0).start2();
		} else if (id == R.id.double_glory_btn) {
			new MultiplyGloryAlert().show8(0, new RefreshViewsCallback(this));
		} else if (id == R.id.reward_introduce_btn
				|| id == R.id.reward_introduce_img_btn) {
			new WorldBossRewardAlert().open();
		} else if (id == R.id.boss_img) {
			// 由onTouch处理
		} else if (id == R.id.clear_cd_btn) {
			// The price shown is the per-minute count times the minutes rounded up, the same sum
			// ButtonClearCdCallback checks: 90 s at 10 per minute asks for 20.
			int diamondPerTime = bossConfig.getRight().getCount();

			int timesNeeded = cdSeconds / 60;
			if (cdSeconds % 60 != 0) {
				timesNeeded++;
			}
			String confirmText = "是否花费" + (diamondPerTime * timesNeeded)
					+ "钻石消除CD直接比赛";
			controller.confirm(confirmText,
					new ButtonClearCdCallback(this), null);
		} else if (id == R.id.worldboss_introduce) {
			String detail = StringUtils.getStringRes(R.string.worldboss_detail_introduce);
			WorldBossDetailAlert introduceDialog = new WorldBossDetailAlert(detail);
			introduceDialog.show7();
		}
	}

	// 刷新开始倒计时和时间说明
	final void refreshTimeState() {
		// An earlier appearTimer is cancelled before TimerStarter is posted 10 ms later, so it
		// does not keep ticking alongside the new start.
		Date serverTime = new Date(GameConfig.getServerTime());
		if (serverTime.before(startTime)) {
			appearRemainSeconds = (int) ((startTime.getTime() - serverTime
					.getTime()) / 1000);
		}
		// Once server time is past startTime, the old appearRemainSeconds is shown unchanged.
		beginCountDownText.setText(formatTime(appearRemainSeconds));
		if (appearTimer != null) {
			appearTimer.cancel();
			appearTimer = null;
		}
		handler.postDelayed(new TimerStarter(this), 10);
		timeIntroduceText.setText(new StringBuilder()
				.append(startTime.getHours())
				.append(":")
				.append(startTime.getMinutes() > 0 ? startTime.getMinutes()
						: "00").append("-").append(endTime.getHours())
				.append(":")
				.append(endTime.getMinutes() > 0 ? endTime.getMinutes() : "00")
				.toString());
	}

	/**
	 * The first call with a nonzero level and a name switches to the fight layout and starts the
	 * cooldown and event timers; each call then either reports defeat and shows the waiting
	 * layout, or updates the hit counter and schedules attackTask.
	 */
	final void showBossInfo() {
		if (paused) {
			return;
		}
		if (!started) {
			if (bossInfo.getLevel() != 0) {
				String bossCardId = ConfigRegistry.playerTable.getById(bossInfo.getLevel())
						.getHometown();
				TagDrawableTarget bossTarget = new TagDrawableTarget(
						bossCardId, "player_img_00001", bossImage);
			}
			if (bossInfo.getName() != null) {
				final TextView bossName = (TextView) root
						.findViewById(R.id.bossName);
				bossName.setText(bossInfo.getName());
			}
			// Without both a level and a name nothing further runs, so rankAdapter stays unset and
			// is not touched below.
			if (bossInfo.getLevel() == 0 || bossInfo.getName() == null) {
				return;
			} else {
				started = true;
				setPanelState(true);
				rankAdapter = new WorldBossRankItem();
				rankAdapter.setItems(bossInfo.getSlots());
				rankList.setAdapter(rankAdapter);
				cdSeconds = bossInfo.getCost();
				startCdTimer();
				hurtProgress.setMax(maxHurtTimes);
				// At zero or below no event timer starts, since the event is already over.
				eventRemainSeconds = (int) ((endTime.getTime() - GameConfig
						.getServerTime()) / 1000);
				if (eventRemainSeconds > 0) {
					eventTimer = new Timer();
					eventTimer.scheduleAtFixedRate(refreshTask, 1000, 1000);
				}
				paused = false;
				ViewUtils.setBackgroundValue(
						root.findViewById(R.id.boss_bottom_alert),
						"text_boss_click_alert");
			}
		}
		// Cap minus bossInfo.getXp: a cap of 500 with 380 gives 120.
		int remainHurtTimes = maxHurtTimes - bossInfo.getXp();
		rankAdapter.notifyDataSetChanged();
		// Zero remaining attacks forces state 1, so later calls and open take the waiting path.
		if (bossState == 1 || remainHurtTimes <= 0) {
			controller.alert("偶像已被击败！");
			bossState = 1;
			setPanelState(false);
		} else {
			String hurtTimesString = "剩余次数:" + remainHurtTimes + "/"
					+ maxHurtTimes;
			SpannableStringBuilder hurtTimesStyle = new SpannableStringBuilder(
					hurtTimesString);
			int colonIndex = hurtTimesString.indexOf(":");
			int stringLen = hurtTimesString.length();
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(
					GameConfig.getGameHost().getResources()
							.getColor(R.drawable.lawngreen));
			// Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE; the colour covers everything after
			// the colon, such as the 120/500 of 剩余次数:120/500.
			hurtTimesStyle.setSpan(colorSpan, colonIndex + 1,
					stringLen, 33);
			hurtTimesText.setText(hurtTimesStyle);
			hurtProgress.setProgress(maxHurtTimes - bossInfo.getXp());
			((TextView) root.findViewById(R.id.my_point)).setText("积分:"
					+ GameState.client.getPvpScore());
			((TextView) root.findViewById(R.id.my_glory)).setText("荣耀:"
					+ GameState.client.getPvpRank());

			// Fewer remaining attacks means shorter gaps: over 300 waits 8 s, over 150 6 s, over
			// 100 5 s, over 50 3 s, over 25 2 s, otherwise 1 s.
			int autoAttackPeriod = 1000;
			if (remainHurtTimes > 300) {
				autoAttackPeriod = 8000;
			} else if (remainHurtTimes > 150) {
				autoAttackPeriod = 6000;
			} else if (remainHurtTimes > 100) {
				autoAttackPeriod = 5000;
			} else if (remainHurtTimes > 50) {
				autoAttackPeriod = 3000;
			} else if (remainHurtTimes > 25) {
				autoAttackPeriod = 2000;
			} else {
				autoAttackPeriod = 1000;
			}

			long curServerTime = GameConfig.getServerTime();
			// Waits out the rest of the period since lastHitTime: with 120 left (5000 ms) and a
			// hit 2000 ms ago, attackTask runs in 3000 ms.
			if ((curServerTime - lastHitTime) < autoAttackPeriod) {
				handler.postDelayed(attackTask,
						autoAttackPeriod - (curServerTime - lastHitTime));
			} else {
				handler.post(attackTask);
			}
		}
	}

	/**
	 * Draws frame effectPrefix plus effectFrame modulo 10 and reposts effectTask to land about 180
	 * ms after the previous frame, so 40 ms of lag gives a 140 ms delay; nothing is posted once
	 * animating is false.
	 */
	final void playEffect() {
		if (animating) {
			effectImage.setBackgroundDrawable(controller.getDrawable(effectPrefix
					+ effectFrame % 10));
			effectFrame++;
			final long delay = 180 - (System.currentTimeMillis() - effectLastTime);
			if (delay > 0) {
				handler.postDelayed(effectTask, delay);
			} else {
				handler.post(effectTask);
			}
			// Stamped after posting, so the next delay is measured from this call.
			effectLastTime = System.currentTimeMillis();
		}
	}

	/**
	 * Cancels and clears each of the three timers and sets paused, which also makes any pending
	 * automatic attack do nothing.
	 */
	final void stopTimers() {
		if (appearTimer != null) {
			appearTimer.cancel();
			appearTimer = null;
		}
		if (cdTimer != null) {
			cdTimer.cancel();
			cdTimer = null;
		}
		if (eventTimer != null) {
			eventTimer.cancel();
			eventTimer = null;
		}
		paused = true;
	}

	/**
	 * With a positive cooldown, replaces any running cdTimer with one running RefreshTimerTask
	 * every second, makes the boss untappable and shows the time; otherwise hides the panel and
	 * drops the timer.
	 */
	final void startCdTimer() {
		if (cdSeconds > 0) {
			ViewUtils.show(cdContent);
			if (cdTimer != null) {
				cdTimer.cancel();
			}
			cdTimer = new Timer();
			cdTimer.scheduleAtFixedRate(new RefreshTimerTask(this), 1000, 1000);
			bossImage.setClickable(false);
			cdTimerText.setText(formatTime(cdSeconds));
		} else {
			ViewUtils.hide(cdContent);
			if (cdTimer != null) {
				cdTimer.cancel();
				cdTimer = null;
			}
		}
	}

	// 活动时间结束
	final void endEvent() {
		// Marks state 1 and stops every timer before switching to the waiting layout, then posts a
		// DateRangeUpdater one second later.
		controller.alert("时间结束");
		bossState = 1;
		stopTimers();
		showReadyState();
		setPanelState(false);
		handler.postDelayed(new DateRangeUpdater(this), 1000);
	}

    public final void open(short bossState, Upgrade bossInfo) {
    	this.bossState = bossState;
    	if (bossInfo != null) {
    		this.bossInfo = bossInfo;
    	} else {
    		this.bossInfo = new Upgrade();
    	}
    	// Attacking stays enabled unless bossState is 1 or the hits already reach maxHurtTimes:
    	// getXp 500 with a cap of 500 forces the waiting layout.
    	boolean enableAttack = (this.bossInfo != null && this.bossInfo.getXp() >= maxHurtTimes ? (short) 1
				: bossState) != 1;
    	setPanelState(enableAttack);
    	doOpen();
    }

	@Override
	protected final View getPopupView() {
		return root;
	}

	/**
	 * Starts the effect loop; destory ends it by clearing animating.
	 */
	@Override
	public final void showUI() {
		super.showUI();
		animating = true;
		playEffect();
	}

	/**
	 * Consumes every event. A press swaps to the pressed effect frames; a release restores them
	 * and acts only on boss_img: a running cooldown asks to pay, the first eligible tap offers the
	 * free multiplier fight, and otherwise a ScoreLoadTask with argument 0 starts.
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (v.getId() != R.id.boss_img && v.getId() != R.id.qingzi_img) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			effectPrefix = "world_boss_effect_past";
			return true;
		case MotionEvent.ACTION_UP:
			effectPrefix = "world_boss_effect";
			if (v.getId() != R.id.boss_img) {
				if (v.getId() == R.id.qingzi_img) {
					controller.alert("亲，未到开启时间，请耐心等待哦");
				}
				return true;
			}
			if (cdSeconds > 0) {
				int diamondCountPerTime = bossConfig.getRight().getCount();

				int timesNeeded = cdSeconds / 60;
				if (cdSeconds % 60 != 0) {
					timesNeeded++;
				}
				String confirmText = "是否花费" + (diamondCountPerTime * timesNeeded) + "钻石消除CD直接比赛";
				controller.confirm(confirmText, new BossClearCdCallback(this), null);
			} else {
				// The offer needs freeFightUsed false, a PvP score of 0 and a getTowerFloor
				// timestamp not on today; the flag is set right after showing, so it appears once.
				if (!freeFightUsed && GameState.client.getPvpScore() == 0 && !DateUtil.isToday(GameState.client.getTowerFloor() * 1000L)) {
					new MultiplyGloryAlert().show8(1, new RetryFightCallback(this));
					freeFightUsed = true;
				} else {
					new ScoreLoadTask(this, 0).start2();
				}
			}
			return true;
		}
		return true;
	}

}
