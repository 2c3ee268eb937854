/*
 * Drives the work screen through three stages held in the shared WorkState: 0 is idle with
 * selectable scenes, 1 is working with a countdown, and 2 is finished with salary to collect. The
 * constructor restores the remaining time and schedules a one-second WorkTickTask that posts
 * WorkCountdownRunnable while working. updateView rebuilds the scene row and button for the
 * current stage. The button leads to StartWorkTask, CompleteWorkTask or GetWorkSalaryTask, which
 * call back into updateView or onWorkDone. release stops the timer.
 */
package com.torlerel.ballui.ui.activity;

import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Roster;
import com.torlerel.ballui.data.BattleStats;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemIds;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.Tag;
import com.torlerel.ballui.data.WorkState;

import java.util.List;
import java.util.TimerTask;

/**
 * 打工页面
 * 
 */
public final class WorkPage implements View.OnClickListener {

	/** 场景列表容器 */
	private LinearLayout sceneContainer;
	private Button startButton;
	TextView goldText;
	/** 场景详细信息集合 */
	private List scenes;
	/** 根布局 */
	View rootView;
	/** 选中的场景 */
	int selectedIndex = 0;
	/** 打工信息 */
	WorkState workState;
	/**
	 * WorkTickTask reads this on each tick to decide whether to post the countdown; it becomes
	 * true on start and false when work ends.
	 */
	boolean working = false;
	private TimerHelper timer;
	private TimerTask tickTask;
	/** 剩余时间(单位秒) */
	long endTime;

	/** 额外打工次数 */
	private int salary = 0;

	/** 打工次数上限 */
	private int workLimit = 0;

	GameHost helper;

	public WorkPage() {

		helper = GameConfig.getGameHost();
		this.rootView = helper.inflate(R.layout.layout_work);
		workState = GameState.shopData.getWorkState();

		// In stage 1 the stored start time holds the end moment, so the remaining seconds are
		// stored minus now; for example, 5400 - 5000 gives 400.
		if (workState.getStage() == 1) {
			working = true;
			endTime = workState.getStartTime() - GameConfig.getServerTime() / 1000L;
		}
		sceneContainer = (LinearLayout) rootView.findViewById(R.id.itemContent);
		goldText = (TextView) rootView.findViewById(R.id.tvAnim);
		startButton = (Button) rootView.findViewById(R.id.btnStartWork);
		ViewUtils.setClickListenerById(rootView, R.id.btnStartWork, this);
		// 页面计时
		scenes = ConfigRegistry.workSceneListConfig.getSceneList();
		timer = new TimerHelper();
		// tickRunnable must be assigned before scheduling, because the first tick runs at delay 0
		// and posts it.
		tickRunnable = new WorkCountdownRunnable(this);
		tickTask = new WorkTickTask(this);
		timer.scheduleRepeating(tickTask, 0L, 1000L);

		short level = GameState.playerData.getTierId();
		// A tier above 0 with a config entry supplies the bonus count from its speed; otherwise
		// the bonus stays 0. The limit is that bonus plus ItemIds.primaryItemId.
		if (level > 0) {

			BattleStats vip = ConfigRegistry.vipConfig.getById(level);
			if (vip != null) {
				salary = vip.getSpeed();
			}
		}
		workLimit = salary + ItemIds.primaryItemId;
	}

	/**
	 * 选中场景
	 * 
	 * @param index
	 *            场景索引
	 */
	private void selectScene(int index) {
		this.selectedIndex = index;
		for (int i = 0; i < sceneContainer.getChildCount(); i++) {
			if (i == index) {
				sceneContainer.getChildAt(i).setSelected(true);
			} else {
				sceneContainer.getChildAt(i).setSelected(false);
			}
		}
	}

	/**
	 * Rebuilds one view per configured scene. Scene i takes its cost (id) and salary (count) from
	 * entry i of the reward table for the player's grade, so that table needs at least as many
	 * entries as there are scenes. Each view carries its RewardItem as a tag, which the start
	 * button later reads.
	 */
	private void buildScenes() {
		sceneContainer.removeAllViews();
		for (int i = 0; i < scenes.size(); i++) {
			View view = helper.inflate(R.layout.layout_work_scene_item);
			Tag tag = (Tag) scenes.get(i);
			ViewUtils.setBackgroundById(view, R.id.ivScene, tag.getLabel());
			Roster reward = ConfigRegistry.workDataConfig.getByLevelOrMax(GameState.playerData.getGrade());
			RewardItem item = (RewardItem) reward.getEntries().get(i);
			ViewUtils.setTextById(view, R.id.tvCost,
					StringUtils.getStringRes(R.string.cost_treasure).replace("[xxx]", item.getId() + ""));
			ViewUtils.setTextById(view, R.id.tvGet,
					StringUtils.getStringRes(R.string.get_salary).replace("[xxx]", item.getCount() + ""));
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Only views after the first get a 30-pixel left margin.
			if (i > 0) {
				param.setMargins(30, 0, 0, 0);
			}
			view.setTag(item);
			view.setOnClickListener(this);
			sceneContainer.addView(view, param);
		}
	}

	/**
	 * 更新视图
	 */
	final void updateView() {
		ViewUtils.setTextById(rootView, R.id.tvLeaveWorkNum,
				StringUtils.getStringRes(R.string.remain_work_number).replace("XXX", workState.getProgress() + "")
						.replace("YYY", workLimit + "").replace("ZZZ", GameState.playerData.getTierId() + "")
						.replace("AAA", salary + ""));
		ViewUtils.setTextById(rootView, R.id.tvTrea, StringUtils.getStringRes(R.string.leave_treasure).replace(
				"[xxx]", GameState.client.getGold() + ""));
		// The button hides only when sessions have reached the limit and the page is idle; in
		// stages 1 and 2 it stays visible so the player can end early or collect.
		if (workState.getProgress() == workLimit && workState.getStage() == 0) {
			ViewUtils.makeInvisible(startButton);
		} else {
			ViewUtils.show(startButton);
		}
		if (workState.getStage() == 0) {
			// 不在打工中状态
			buildScenes();
			selectScene(selectedIndex);
			startButton.setText(StringUtils.getStringRes(R.string.start_work));
		} else if (workState.getStage() == 1) {
			// While working or finished, only the active scene is shown, and selectedIndex follows
			// the stored level so onWorkDone reads the matching reward entry.
			selectedIndex = workState.getLevel();
			// 打工中状态
			sceneContainer.removeAllViews();
			View view = helper.inflate(R.layout.layout_work_scene_item);
			Tag tag = ConfigRegistry.workSceneListConfig.getById(workState.getLevel());
			ViewUtils.setBackgroundById(view, R.id.ivScene, tag.getLabel());
			sceneContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			startButton.setText(StringUtils.getStringRes(R.string.imm_over_work));
		} else if (workState.getStage() == 2) {
			sceneContainer.removeAllViews();
			View view = helper.inflate(R.layout.layout_work_scene_item);
			Tag tag = ConfigRegistry.workSceneListConfig.getById(workState.getLevel());
			ViewUtils.setBackgroundById(view, R.id.ivScene, tag.getLabel());
			ViewUtils.setTextById(view, R.id.tvWorkingTime, StringUtils.getStringRes(R.string.done_work));
			sceneContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			selectedIndex = workState.getLevel();
			startButton.setText(StringUtils.getStringRes(R.string.get_work_salary));
		}
	}

	Runnable tickRunnable;

	public final View getRootView() {
		return rootView;
	}

	public final void refresh() {
		updateView();
	}

	public final void stopTick() {
		if (tickTask != null) {
			tickTask.cancel();
			tickTask = null;
		}
	}

	/**
	 * Cancels both the tick task and the timer; after this the countdown no longer updates.
	 */
	public final void release() {
		ViewUtils.setTextValue(goldText, "");
		stopTick();
		timer.cancelTimer();
	}

	/**
	 * Shared end point for early completion and salary collection. It clears the countdown, shows
	 * the gold from the reward entry at selectedIndex, returns to stage 0 and rebuilds the view,
	 * then plays the sound and the gold animation, whose listener clears the text.
	 */
	final synchronized void onWorkDone() {
		endTime = 0L;
		working = false;

		Roster reward = ConfigRegistry.workDataConfig.getByLevelOrMax(GameState.playerData.getGrade());
		RewardItem item = (RewardItem) reward.getEntries().get(selectedIndex);

		ViewUtils.setHtmlText(goldText,
				(new StringBuilder("#icon_text_gold#")).append(StringUtils.buildScoreKey(item.getCount(), true))
						.toString());
		workState.setStage((short) 0);
		updateView();

		SoundManager.playSound(R.raw.sfx_play);

		AnimationSet anim = (AnimationSet) AnimationUtils.loadAnimation(helper.getUIContext(), R.anim.anim_add_gold);
		goldText.startAnimation(anim);
		anim.setAnimationListener(new WorkGoldAnimListener(this));
	}

	@Override
	public final void onClick(View v) {
		// A scene child returns its index; other views return -1. Clicking the scene that is
		// already selected falls through to the button-id check.
		int index = sceneContainer.indexOfChild(v);
		// 场景切换
		if (index != -1 && selectedIndex != index) {

			selectScene(index);
		}
		// 底部按钮点击
		else if (v.getId() == R.id.btnStartWork) {

			// Idle: confirm paying the selected scene's cost (the tag's id), after which
			// WorkBuyConfirm checks gold. Working: confirm paying ItemIds.tertiaryItemId to finish
			// now. Finished: collect the salary directly.
			if (workState.getStage() == 0) {

				// 不在工作状态
				RewardItem tag = (RewardItem) sceneContainer.getChildAt(selectedIndex).getTag();
				helper.confirm(StringUtils.getStringRes(R.string.buyCostTreasure).replace("XXX",
						new StringBuilder(String.valueOf(tag.getId())).toString()), new WorkBuyConfirm(this, tag),
						null);

			} else if (workState.getStage() == 1) {

				// 打工中状态
				helper.confirm(StringUtils.getStringRes(R.string.imm_end_work_cost).replace("[xxx]",
						(new StringBuilder(String.valueOf(ItemIds.tertiaryItemId))).toString()),
						new WorkSalaryConfirm(this), null);

			} else if (workState.getStage() == 2) {

				(new GetWorkSalaryTask(this)).start2();
			}

		}

	}
}
