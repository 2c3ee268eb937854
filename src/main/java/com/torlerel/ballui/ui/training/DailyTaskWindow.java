/*
 * Builds and updates the daily task screen from the CardInfo held in GameState.rankData: the
 * star-round header, the selectable task list, the selected task's details, the score reward
 * ladder and the diamond count. init inflates the layout, binds views and listeners, reads the
 * refresh and instant-complete costs from the ratio config, then draws everything through
 * refreshRoundTasks, refreshTreasureCount and refreshView; showUI redraws the view and the count
 * again. Taps either act locally or build a DailyTaskCommand, directly or from a confirm dialog
 * whose callback is one of the small listener classes. dailyTaskData.getKind() holds the accepted
 * task's list index, or -1 when none is accepted, and most branches test it.
 */
package com.torlerel.ballui.ui.training;

import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.dialog.MessageQueueDialog;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.CardInfo;
import com.torlerel.ballui.data.DailyTaskRewardRow;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemInfo;
import com.torlerel.ballui.data.ItemStats;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.ui.ActionDispatcher;
import com.torlerel.ballui.ui.dialog.DailyTaskIllustrationAlert;

import java.util.List;

public final class DailyTaskWindow extends BarHidingWindow implements
		View.OnClickListener {
	// 主视图
	private ViewGroup rootView;
	// 明星任务ICON序列
	private ImageView taskRound;
	// 明星任务底背景
	private LinearLayout roundBgLayout;
	// 明星任务
	private LinearLayout startTaskItems;
	// 今日接取次数
	private TextView acceptTaskTimes;
	// 剩余免费次数
	private TextView refreshFreeTimes;
	// 每日任务说明
	private TextView illustrationText;

	/**
	 * Right-side detail views: refreshSelectedTask rewrites taskName and taskDesc, while
	 * refreshView and refreshRewardList fill the score, round texts, reward rows and progress bar.
	 */
	private TextView taskName;
	private TextView taskDesc;
	private TextView curScore;
	private TextView roundIndex;
	private TextView roundScore;
	private LinearLayout rewardList;
	private ImageView scoreProgressBar;
	// 显示当前可接任务列表
	private LinearLayout acceptTaskContent;

	// 领取任务位置的按钮
	private Button receiveTaskBtn;
	/**
	 * These buttons all route to onClick; updateTaskState toggles refresh, immediate and drop
	 * visibility together with the receive and complete layouts.
	 */
	private Button refreshTaskBtn;
	private Button completeTaskBtn;
	private Button immediatelyTaskBtn;
	private Button dropTaskBtn;
	// 任务item按钮中领取任务位置的布局
	private FrameLayout receiveLayout;
	// 任务item按钮中完成任务位置的布局
	private FrameLayout completeLayout;
	// 立即完成按钮需要的钻石数量
	int immediateCost;
	// 积分奖励领取按钮
	private Button rewardReceiveBtn;
	// 领取任务按钮闪烁框
	ImageView receiveFocusEdge;
	// 完成任务按钮闪烁框
	ImageView completeFocusEdge;

	// 闪烁动画
	Animation blinkAnimation;
	// 处理动画对象
	private Handler handler;
	// 任务列表item的布局参数
	private LinearLayout.LayoutParams itemLayoutParams;
	// 当前选中的任务item
	View selectedItemView;
	/**
	 * 当前选中的任务item在任务列表中的下标，注意:这个下标不是改任务在服务配置表中的下标
	 */
	short selectedIndex;

	// 每日任务数据
	CardInfo dailyTaskData;
	// 刷新任务的钻石消耗数量
	int refreshCost;

	// 任务item点击监听器
	private View.OnClickListener itemClickListener;

	/**
	 * Shows either the receive controls or the complete controls for a task list index. The
	 * complete side is chosen only when a task is accepted and currTask is that task; its frame
	 * then blinks once the count reaches the item's power target. Otherwise the receive side
	 * shows, with the refresh button and a blinking receive frame only when nothing is accepted.
	 */
	@SuppressWarnings("unchecked")
	final void updateTaskState(short currTask) {
		// Both frames are reset first, so a blink started by an earlier call never carries into
		// the new state.
		this.completeFocusEdge.clearAnimation();
		this.receiveFocusEdge.clearAnimation();
		ViewUtils.hide(receiveFocusEdge);
		ViewUtils.hide(completeFocusEdge);

		if (dailyTaskData.getKind() != -1
				&& (dailyTaskData.getKind() == currTask)) {
			ViewUtils.hide(receiveLayout);
			ViewUtils.hide(refreshTaskBtn);
			ViewUtils.show(completeLayout);
			ViewUtils.show(immediatelyTaskBtn);
			ViewUtils.show(dropTaskBtn);
			// The accepted task's config id is read from getExtras at the list index that getKind
			// holds.
			ItemStats item = ConfigRegistry.dailyTaskItemConfig.getDailyTaskItem(((Integer) dailyTaskData
					.getExtras().get(dailyTaskData.getKind())).intValue());
			// Example: count 3 against power 5 keeps the frame hidden; count 5 shows it and posts
			// the blink.
			if (dailyTaskData.getCount() >= item.getPower()) {
				ViewUtils.show(this.completeFocusEdge);
				// Handler.post defers startAnimation to a later pass of the message loop, after
				// the frame has been made visible.
				this.handler.post(new CompleteFocusAnimRunnable(this));
			} else {
				this.completeFocusEdge.clearAnimation();
				ViewUtils.hide(completeFocusEdge);
			}
		} else {
			// A task is accepted but another item is selected: refresh and the receive blink stay
			// hidden while any task is accepted.
			if (dailyTaskData.getKind() != -1) {
				ViewUtils.hide(refreshTaskBtn);
				ViewUtils.hide(receiveFocusEdge);
			} else {
				ViewUtils.show(refreshTaskBtn);
				ViewUtils.show(receiveFocusEdge);
				this.handler.post(new ReceiveFocusAnimRunnable(this));
			}
			ViewUtils.show(receiveLayout);
			ViewUtils.hide(completeLayout);
			ViewUtils.hide(immediatelyTaskBtn);
			ViewUtils.hide(dropTaskBtn);
		}

	}

	// 刷新视图
	@SuppressWarnings("unchecked")
	final void refreshView() {
		// getDefense is the zero-based round, so roundIdx runs 1 to 4 during play; above 4 all
		// four star rounds are done and only the completed text is shown.
		short roundIdx = (short) (dailyTaskData.getDefense() + 1);
		if (roundIdx > 4) {
			this.roundIndex.setText(resStr(R.string.today_completeed_star_task));
		} else {
			SpannableStringBuilder styled;
			String starTaskText = "第 " + roundIdx + "/4" + " 轮明星任务";
			styled = new SpannableStringBuilder(starTaskText);
			// The green span covers just the "n/4" part: it starts after the 2-character prefix
			// and spans the length of roundIdx plus "/4", e.g. 3 characters for "3/4".
			styled.setSpan(new ForegroundColorSpan(0xff7CFC00), "第 ".length(),
					"第 ".length() + ((roundIdx) + "/4").length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			this.roundIndex.setText(styled);

		}

		// 本轮明星任务奖励
		RewardItem dropItem;
		// Rounds 1 to 3 read ratio keys 5 to 7 and round 4 reads key 8; round 5 also maps to key 8
		// but its text is hidden, and any other value falls back to key 5.
		switch (dailyTaskData.getDefense() + 1) {
		case 1:
			dropItem = (RewardItem) ConfigRegistry.dailyTaskRatioConfig.getDailyTaskRatio((short) 5).getPayload();
			break;
		case 2:
			dropItem = (RewardItem) ConfigRegistry.dailyTaskRatioConfig.getDailyTaskRatio((short) 6).getPayload();
			break;
		case 3:
			dropItem = (RewardItem) ConfigRegistry.dailyTaskRatioConfig.getDailyTaskRatio((short) 7).getPayload();
			break;
		case 5:
		case 4:
			dropItem = (RewardItem) ConfigRegistry.dailyTaskRatioConfig.getDailyTaskRatio((short) 8).getPayload();
			break;
		default:
			dropItem = (RewardItem) ConfigRegistry.dailyTaskRatioConfig.getDailyTaskRatio((short) 5).getPayload();
		}
		if (roundIdx > 4) {
			ViewUtils.hide(this.roundScore);
		} else {
			ViewUtils.show(roundScore);
			String currStarTaskRec = resStr(R.string.curr_star_task_rec);
			String diamondCount = "" + dropItem.getCount();
			String dds = resStr(R.string.dailytask_reward);
			String recText = currStarTaskRec + diamondCount + " " + dds;
			SpannableStringBuilder styled;
			styled = new SpannableStringBuilder(recText);
			// Only the count digits are colored: the span starts at the end of the label, e.g. a
			// 6-character label and count "20" color characters 6 to 8.
			styled.setSpan(new ForegroundColorSpan(0xff7CFC00),
					currStarTaskRec.length(),
					currStarTaskRec.length() + diamondCount.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			this.roundScore.setText(styled);
		}
		// The list is rebuilt before the detail refresh because it resets selectedItemView and
		// selectedIndex to the accepted item, or to item 0.
		refreshTaskList();

		// With no accepted task, item 0 is shown in the details, matching the highlight
		// refreshTaskList gives it.
		short currentTask = dailyTaskData.getKind();
		if (currentTask == -1) {
			currentTask = 0;
		}
		refreshSelectedTask(currentTask);
		updateTaskState(currentTask);

		// The same getPower value is compared against each tier in refreshRewardList.
		curScore.setText("" + dailyTaskData.getPower());
		refreshRewardList();
	}

	// 刷新选中任务
	final void refreshSelectedTask(short selectedId) {
		// Fills the name and description for list position selectedId, reading the task item
		// config and then the task type config through the item's slot.
		List<Integer> taskIds = dailyTaskData.getExtras();
		ItemStats item = ConfigRegistry.dailyTaskItemConfig.getDailyTaskItem(taskIds.get(selectedId)
				.intValue());
		ItemInfo taskInfo = ConfigRegistry.dailyTaskTypeConfig.getDailyTaskType(item.getSlot());

		int acceptTimes = 0;
		// Progress and the go button only count for the accepted task; e.g. with task 1 accepted
		// at count 2 and power 5, item 1 shows "(2/5)" and the go button, while item 0 shows
		// "(0/p)" with its own power p and hides it.
		if (dailyTaskData.getKind() == -1
				|| selectedId != dailyTaskData.getKind()) {
			ViewUtils.hide(goBtn);
		} else {
			acceptTimes = dailyTaskData.getCount();
			ViewUtils.show(goBtn);
		}
		String proc = "(" + acceptTimes + "/" + item.getPower() + ")";
		SpannableStringBuilder processStyled = new SpannableStringBuilder(
				taskInfo.getTitle() + proc);
		processStyled.setSpan(new ForegroundColorSpan(0xff7CFC00), taskInfo
				.getTitle().length(),
				taskInfo.getTitle().length() + proc.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.taskName.setText(processStyled);

		String tmpText = taskInfo.getDetail();
		// The position of the last "XXX" is taken from the template before replacement; the span
		// then covers 1 or 2 characters by whether power has two digits, e.g. power 12 colors 2
		// characters.
		int index = tmpText.lastIndexOf("XXX");
		String detailText = tmpText.replace("XXX", "" + item.getPower());
		SpannableStringBuilder styled = new SpannableStringBuilder(detailText);
		styled.setSpan(new ForegroundColorSpan(0xff7CFC00), index, index
				+ ((item.getPower() > 9) ? 2 : 1),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.taskDesc.setText(styled);
	}

	// 刷新积分奖励列表
	final void refreshRewardList() {
		// Rebuilds ten rows from tier 9 down to tier 0, so the highest tier is listed first.
		this.rewardList.removeAllViews();
		for (int score = 9; score >= 0; score--) {
			LinearLayout rewardItemLayout = (LinearLayout) controller
					.inflate(R.layout.layout_dailytask_reward_item);
			// Rows are keyed by getSpeed() times 10 plus the tier, e.g. speed 2 and tier 7 read
			// reward 27.
			int index = dailyTaskData.getSpeed() * 10 + score;
			DailyTaskRewardRow reward = ConfigRegistry.dailyTaskRewardConfig.getDailyTaskReward(index);
			TextView needScoreTxt = (TextView) rewardItemLayout
					.findViewById(R.id.reward_need_score);
			TextView detail = (TextView) rewardItemLayout
					.findViewById(R.id.reward_content);
			// Tiers 7 to 9, 4 to 6 and 0 to 3 get three different text colors.
			if (score >= 7 && score <= 9) {
				needScoreTxt.setTextColor(0xffFF6511);
				detail.setTextColor(0xffFF6511);
			} else if (score >= 4 && score <= 6) {
				needScoreTxt.setTextColor(0xff36C2FC);
				detail.setTextColor(0xff36C2FC);
			} else {
				needScoreTxt.setTextColor(0xff7BCC53);
				detail.setTextColor(0xff7BCC53);
			}
			needScoreTxt.setText(reward.getMaxProgress() + "");
			// Only the first reward entry of each row is displayed, as its name and count.
			RewardItem rewardItem = (RewardItem) reward.getRewards().get(0);
			String ds = ((RewardItem) reward.getRewards().get(0)).getDisplayName()
					+ "*" + rewardItem.getCount();
			detail.setText(ds);

			// getLosses is the last tier taken, as onClick requests tier getLosses()+1 next:
			// reached tiers above it get a highlight background, reached tiers at or below it turn
			// grey, and unreached tiers get no background.
			if (dailyTaskData.getPower() >= reward.getMaxProgress()
					&& dailyTaskData.getLosses() < score) {
				rewardItemLayout.setBackgroundResource(
						R.drawable.half_transparent_bg5);
			} else if (dailyTaskData.getPower() >= reward.getMaxProgress()
					&& dailyTaskData.getLosses() >= score) {
				needScoreTxt.setTextColor(0xffdcdcdc);
				detail.setTextColor(0xffdcdcdc);
			} else {
				rewardItemLayout.setBackgroundDrawable(null);
			}
			this.rewardList.addView(rewardItemLayout);
		}
		// A score of 0 hides the bar instead of giving it zero height.
		if (dailyTaskData.getPower() == 0) {
			ViewUtils.hide(scoreProgressBar);
		} else {
			ViewUtils.show(scoreProgressBar);
			FrameLayout.LayoutParams rewardProgress = (FrameLayout.LayoutParams) this.scoreProgressBar
					.getLayoutParams();
			// Height grows linearly so that a score of 130 gives 218 units before scaling, e.g.
			// score 65 gives 109 times scale240 pixels.
			int progressHigh = (int) ((((dailyTaskData.getPower() * 1.0) / 130) * 218) * GameConfig.scale240);
			rewardProgress.height = progressHigh;
			this.scoreProgressBar.setLayoutParams(rewardProgress);
		}
	}

	// 刷新任务列表
	@SuppressWarnings("unchecked")
	private void refreshTaskList() {
		// Rewrites both counters, then inflates one item per task id in getExtras, highlighting
		// the accepted item, or item 0 when none is accepted, and recording it as the current
		// selection.
		this.refreshFreeTimes.setText("" + dailyTaskData.getRemaining());
		// Shows 10 minus getWins out of 10, e.g. 3 wins gives "7/10"; onClick refuses to receive
		// at 10 wins.
		this.acceptTaskTimes.setText((10 - dailyTaskData.getWins())
				+ "/10");
		this.acceptTaskContent.removeAllViews();
		List<Integer> taskIds = dailyTaskData.getExtras();
		// With a null id list the row stays empty and selectedItemView keeps whatever it held
		// before.
		if (taskIds != null) {
			for (short i = 0; i < taskIds.size(); i++) {
				ItemStats item = ConfigRegistry.dailyTaskItemConfig.getDailyTaskItem(taskIds
						.get(i).intValue());
				FrameLayout tk = (FrameLayout) controller
						.inflate(R.layout.layout_dailytask_task_item);
				ImageView taskBg = (ImageView) tk
						.findViewById(R.id.daily_task_img);
				TextView scoreTip = (TextView) tk
						.findViewById(R.id.task_score);
				taskBg.setPadding(2, 2, 2, 2);
				ItemInfo taskInfo = ConfigRegistry.dailyTaskTypeConfig.getDailyTaskType(item.getSlot());
				if (dailyTaskData.getKind() == i
						|| (dailyTaskData.getKind() == -1 && i == 0)) {
					taskBg.setBackgroundResource(
							R.drawable.icon_bg2);
					scoreTip.setBackgroundResource(
							R.drawable.circle_focus_bg);
					this.selectedItemView = tk;
					this.selectedIndex = i;
				} else {
					taskBg.setBackgroundResource(
							R.drawable.icon_bg);
					scoreTip.setBackgroundResource(
							R.drawable.circle_bg);
				}
				taskBg.setImageDrawable(controller.getDrawable(taskInfo
						.getSubtitle()));
				scoreTip.setText(item.getQuality() + "");
				this.acceptTaskContent.addView(tk, this.itemLayoutParams);
				// The Short tag carries the list index that TaskItemClickListener reads back for
				// the selection.
				tk.setTag(Short.valueOf(i));
				tk.setOnClickListener(this.itemClickListener);
			}
		}
	}

	/**
	 * Styles the star-round header by getDefense, where rounds 0 to 3 each have their own
	 * drawables and any other value reuses round 0's, then rebuilds the star task row from
	 * getEntries. Unlike task list items, these items get no tag or click listener.
	 */
	final void refreshRoundTasks() {
		int roundIndex = dailyTaskData.getDefense();
		int iconBgId;
		int bgId;
		switch (roundIndex) {
		case 0:
			this.roundBgLayout
					.setBackgroundResource(R.drawable.gray_bg21);
			this.taskRound.setBackgroundResource(R.drawable.dailytask_round1);
			iconBgId = R.drawable.icon_star_1;
			bgId = R.drawable.icon_star_flag1;
			break;
		case 1:
			this.roundBgLayout.setBackgroundDrawable(controller
					.getDrawable(R.drawable.gray_bg22));
			this.taskRound.setBackgroundResource(R.drawable.dailytask_round2);
			iconBgId = R.drawable.icon_star_2;
			bgId = R.drawable.icon_star_flag2;
			break;
		case 2:
			this.roundBgLayout
					.setBackgroundResource(R.drawable.gray_bg23);
			this.taskRound.setBackgroundResource(R.drawable.dailytask_round3);
			iconBgId = R.drawable.icon_star_3;
			bgId = R.drawable.icon_star_flag3;
			break;
		case 3:
			this.roundBgLayout
					.setBackgroundResource(R.drawable.gray_bg24);
			this.taskRound.setBackgroundResource(R.drawable.dailytask_round4);
			iconBgId = R.drawable.icon_star_4;
			bgId = R.drawable.icon_star_flag4;
			break;
		default:
			this.roundBgLayout
					.setBackgroundResource(R.drawable.gray_bg21);
			this.taskRound.setBackgroundResource(R.drawable.dailytask_round1);
			iconBgId = R.drawable.icon_star_1;
			bgId = R.drawable.icon_star_flag1;
		}

		// 星级任务列表
		this.startTaskItems.removeAllViews();

		List<Short> starTaskIds = dailyTaskData.getEntries();
		if (starTaskIds != null) {
			for (int i = 0; i < starTaskIds.size(); i++) {
				ItemInfo taskInfo = ConfigRegistry.dailyTaskTypeConfig.getDailyTaskType(starTaskIds
						.get(i).shortValue());
				FrameLayout tk = (FrameLayout) controller
						.inflate(R.layout.layout_dailytask_task_item);
				ImageView taskBg = (ImageView) tk
						.findViewById(R.id.daily_task_img);
				TextView scoreTip = (TextView) tk
						.findViewById(R.id.task_score);
				taskBg.setImageDrawable(controller.getDrawable(taskInfo
						.getSubtitle()));
				// Bit i of getStamina marks entry i done, e.g. stamina 5, binary 101, marks
				// entries 0 and 2 done.
				if ((dailyTaskData.getStamina() & (1 << i)) == 0) { // 任务未完成
					taskBg.setBackgroundResource(
							R.drawable.icon_bg);
					scoreTip.setBackgroundResource(
							R.drawable.circle_bg);
					scoreTip.setText("未");
				} else {
					taskBg.setBackgroundResource(iconBgId);
					scoreTip.setBackgroundResource(bgId);
					scoreTip.setText("完");
				}
				this.startTaskItems.addView(tk, this.itemLayoutParams);
			}
		}
	}

	// 控件与点击事件的结合
	@SuppressWarnings("unchecked")
	@Override
	protected final void init() {
		// Order matters: views must be bound, costs read and itemClickListener created before the
		// refresh calls at the end, since refreshTaskList attaches that listener to every item.
		this.rootView = (ViewGroup) controller
				.inflate(R.layout.layout_dailytask);
		controller.addContent(this.rootView);
		// This holds the same object as GameState.rankData; if that field is later set to another
		// object, the window keeps reading the old one until init runs again.
		dailyTaskData = GameState.rankData;

		this.itemLayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// The scaled 8-unit side margins are shared by task list items and star task items.
		itemLayoutParams.setMargins((int) (8 * GameConfig.scale240), 0,
				(int) (8 * GameConfig.scale240), 0);
		this.rootView.findViewById(R.id.btnBack).setOnClickListener(this);
		// 左上信息
		this.taskRound = (ImageView) this.rootView
				.findViewById(R.id.task_round);
		this.roundBgLayout = (LinearLayout) this.rootView
				.findViewById(R.id.start_task);
		this.startTaskItems = (LinearLayout) this.rootView
				.findViewById(R.id.ly_startask_items);
		this.acceptTaskTimes = (TextView) this.rootView
				.findViewById(R.id.accepttask_times);
		this.refreshFreeTimes = (TextView) this.rootView
				.findViewById(R.id.refresh_free_times);
		this.illustrationText = (TextView) rootView
				.findViewById(R.id.dailytask_illustration);
		this.illustrationText.setOnClickListener(this);

		// 右边信息
		this.taskName = (TextView) this.rootView
				.findViewById(R.id.task_name);
		this.taskDesc = (TextView) this.rootView
				.findViewById(R.id.task_desc);
		this.curScore = (TextView) this.rootView
				.findViewById(R.id.cur_score);
		this.roundIndex = (TextView) this.rootView
				.findViewById(R.id.round_index);
		this.roundScore = (TextView) this.rootView
				.findViewById(R.id.round_score);
		this.rewardList = (LinearLayout) this.rootView
				.findViewById(R.id.reward_list);
		this.scoreProgressBar = (ImageView) this.rootView
				.findViewById(R.id.score_progress_bar);
		// 右边底部分
		this.acceptTaskContent = (LinearLayout) this.rootView
				.findViewById(R.id.accept_task_content);
		this.receiveTaskBtn = (Button) this.rootView
				.findViewById(R.id.btn_receive_task);
		this.refreshTaskBtn = (Button) this.rootView
				.findViewById(R.id.btn_refresh_task);
		this.completeTaskBtn = (Button) this.rootView
				.findViewById(R.id.btn_complete_task);
		this.immediatelyTaskBtn = (Button) this.rootView
				.findViewById(R.id.btn_immediately_task);
		this.dropTaskBtn = (Button) this.rootView
				.findViewById(R.id.btn_drop_task);
		goBtn = (Button) rootView.findViewById(R.id.btn_go);
		this.receiveTaskBtn.setOnClickListener(this);
		this.refreshTaskBtn.setOnClickListener(this);
		this.completeTaskBtn.setOnClickListener(this);
		this.immediatelyTaskBtn.setOnClickListener(this);
		this.dropTaskBtn.setOnClickListener(this);
		goBtn.setOnClickListener(this);

		this.receiveLayout = (FrameLayout) this.rootView
				.findViewById(R.id.receive_ly);
		this.completeLayout = (FrameLayout) this.rootView
				.findViewById(R.id.complete_ly);
		receiveFocusEdge = (ImageView) rootView
				.findViewById(R.id.btn_receive_focus_edge);
		completeFocusEdge = (ImageView) rootView
				.findViewById(R.id.btn_complete_focus_edge);
		// 立即完成所需的钻石数量
		RewardItem item = (RewardItem) ConfigRegistry.dailyTaskRatioConfig.getDailyTaskRatio(
				(short) 4).getPayload();
		// Ratio key 4 supplies the instant-complete cost used in the confirm text and in
		// ImmediateCompleteListener's gold check.
		immediateCost = item.getCount();

		rewardReceiveBtn = (Button) rootView
				.findViewById(R.id.dailytask_reward_receive_btn);
		rewardReceiveBtn.setOnClickListener(this);
		// One animation instance serves both focus frames: alpha 0.5 to 1 over one second,
		// repeating without end and reversing each time.
		this.blinkAnimation = new AlphaAnimation(0.5F, 1.0F);
		this.blinkAnimation.setDuration(1000L);
		this.blinkAnimation.setRepeatCount(-1);
		this.blinkAnimation.setRepeatMode(Animation.REVERSE);
		// A no-argument Handler binds to the calling thread's Looper, so init must run on a thread
		// that has one, normally the UI thread.
		this.handler = new Handler();

		this.itemClickListener = new TaskItemClickListener(this);

		// 说明文字变色
		String illuText = StringUtils.getStringRes(R.string.dailytask_illustration);
		String detailText = StringUtils
				.getStringRes(R.string.dailytask_click_detail);
		String finalText = illuText + detailText;
		SpannableStringBuilder styled = new SpannableStringBuilder(finalText);
		// Yellow covers only the appended click hint, from the end of the illustration text to the
		// end of the whole string.
		int beg = illuText.length();
		styled.setSpan(new ForegroundColorSpan(Color.YELLOW), beg, finalText.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		illustrationText.setText(styled);

		RewardItem item1 = (RewardItem) ConfigRegistry.dailyTaskRatioConfig.getDailyTaskRatio(
				(short) 3).getPayload();
		// Ratio key 3 supplies the paid refresh cost shown in the confirm text and checked by
		// RefreshCostListener.
		refreshCost = item1.getCount();

		// 明星任务列表
		refreshRoundTasks();

		refreshTreasureCount();

		// refreshView runs last because it needs the views, the listener and the data set up
		// above.
		this.refreshView();

	}
	
	/**
	 * Made visible by refreshSelectedTask only for the accepted task; onClick then dispatches that
	 * task's type action.
	 */
	private Button goBtn;

	// 刷新钻石的显示
	public final void refreshTreasureCount() {
		// Looks the view up on every call and shows the gold value held by GameState.client.
		TextView treasureCount = (TextView) rootView
				.findViewById(R.id.treasure_count);
		treasureCount
				.setText(String.valueOf(GameState.client.getGold()));
	}

	// 点击事件处理
	@Override
	public final void onClick(View view) {
		// Dispatches by view id; actions that change task state build a DailyTaskCommand with a
		// command number and an optional argument, either directly or from a confirm dialog
		// callback.
		if (view.getId() == R.id.btnBack) {
			controller.goBack();
		} else if (view.getId() == R.id.btn_receive_task) {
			// At 10 wins no further task can be received, matching the "/10" counter.
			if (dailyTaskData.getWins() == 10) {
				controller.alert(resStr(R.string.today_completed_10_count));
			} else {
				// Receives at once when nothing is accepted or the accepted task has no progress;
				// otherwise the user must confirm first, and ConfirmAcceptListener sends the same
				// command.
				if (dailyTaskData.getKind() == -1
						|| // 未接取星级任务
						dailyTaskData.getCount() <= 0) { // 当前星级任务未完成进度
					new DailyTaskCommand(this, (short) 853,
							selectedIndex).start2();
					return;
				}

				controller.confirm(
						resStr(R.string.wheher_giveup_task),
						new ConfirmAcceptListener(this), null);
			}
		} else if (view.getId() == R.id.btn_drop_task) { // 放弃任务
			controller.confirm(
					resStr(R.string.wheher_giveup_curr_task),
					new ConfirmDropListener(this), null);
		} else if (view.getId() == R.id.btn_immediately_task) { // 立即完成
			// The dialog text puts immediateCost in place of "XXX"; gold is checked only in the
			// callback after confirming.
			String clip = "" + immediateCost;
			String text = controller.getResources().getString(
					R.string.dailytask_immediately_alert);
			final String cost = text.replace("XXX", clip);
			controller.confirm(cost, new ImmediateCompleteListener(this),
					null);
		} else if (view.getId() == R.id.btn_complete_task) {
			// Runs the same count-against-power test as updateTaskState to choose between sending
			// command 852 with argument 48 and an alert.
			ItemStats item = ConfigRegistry.dailyTaskItemConfig.getDailyTaskItem(((Integer) dailyTaskData
					.getExtras().get(dailyTaskData.getKind())).intValue());
			if (dailyTaskData.getCount() >= item.getPower()) {
				new DailyTaskCommand(this, (short) 852,
						(short) 48).start2();
			} else {
				controller
						.alert(controller.getResources().getString(
								R.string.dailytask_count_not_enough));
			}

		} else if (view.getId() == R.id.btn_refresh_task) { // 刷新任务列表
			// Free refreshes are used while getRemaining is positive; after that the paid path
			// asks to confirm and RefreshCostListener checks gold.
			if (dailyTaskData.getRemaining() > 0) {
				new DailyTaskCommand(this, (short) 851)
						.start2();
			} else {
				controller.confirm("是否花费" + refreshCost + "钻石刷新任务",
						new RefreshCostListener(this), null);
			}
		} else if (view.getId() == R.id.dailytask_illustration) {
			(new DailyTaskIllustrationAlert()).showIllustration();
		} else if (view.getId() == R.id.dailytask_reward_receive_btn) { // 积分奖励领取
			// 9 means the top tier is already taken; otherwise the next tier is read in the same
			// speed block as refreshRewardList, e.g. 3 losses at speed 1 read reward 14.
			if (dailyTaskData.getLosses() == 9) {
				controller.alert("已经领取完所有奖励");
			} else {
				DailyTaskRewardRow item3 = ConfigRegistry.dailyTaskRewardConfig.getDailyTaskReward(
						dailyTaskData.getLosses() + 1
								+ dailyTaskData.getSpeed() * 10);
				// Too low a score shows a queued message instead of sending command 854.
				if (item3.getMaxProgress() > dailyTaskData.getPower()) {
					MessageQueueDialog messageQueueDialog = new MessageQueueDialog();
					messageQueueDialog.showText(controller.getResources()
							.getString(R.string.dailytask_score_not_enough));
				} else {
					new DailyTaskCommand(this, (short) 854)
							.start2();
				}
			}
		} else if (view.getId() == R.id.btn_go) {
			// Acts only when the selected item is the accepted task, then dispatches the action
			// for that task's type.
			if (dailyTaskData.getKind() != selectedIndex) {
				controller.alert("当前任务不是已接任务");
			} else {
				ItemStats item = ConfigRegistry.dailyTaskItemConfig.getDailyTaskItem(((Integer) dailyTaskData
						.getExtras().get(selectedIndex)).intValue());
				ItemInfo taskInfo = ConfigRegistry.dailyTaskTypeConfig.getDailyTaskType(item.getSlot());
				ActionDispatcher.dispatchAction(taskInfo.getType());
			}

		}
	}

	@Override
	protected final View getPopupView() {
		return rootView;
	}

	@Override
	protected final void destory() {
		// Removes the root view that init added to the controller.
		controller.removeContent(rootView);
	}

	@Override
	public final void showUI() {
		super.showUI();
		// Each show redraws from dailyTaskData and rereads gold, so changes made while the window
		// was hidden appear.
		refreshView();
		refreshTreasureCount();
	}
}
