/*
 * Shows the level-up dialog. showLevelUp fills in the before and after values for the player's
 * grade from the level table, tops up the inventory count, and starts a timer. Every 150 ms the
 * timer hands an EyeAnimationTimerTask tick to the UI thread, where EyeAnimationTick changes the
 * eye and heart images through package-visible fields of this class. doOnDismiss cancels the timer
 * and task, so showLevelUp must have run before the dialog is dismissed.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.torlerel.ball.config.DeviceCache;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.TimerHelper;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerProfile;

import java.util.TimerTask;

public final class LevelUpAlert extends BaseDialog {
	private static final int layoutId = R.layout.alert_upgrade;
	View rootView;
	ImageView eyesView;
	ImageView heartView;
	Runnable frameTask;
	private TimerTask timerTask;
	private TimerHelper timer;
	int[] eyeFrames = new int[]{R.drawable.yan0001, R.drawable.yan0002};
	int eyeFrameIndex = 0;
	int[] heartFrames = new int[]{R.drawable.heart_01, R.drawable.heart_03, R.drawable.heart_05, R.drawable.heart_07, R.drawable.heart_09, R.drawable.heart_11, R.drawable.heart_13, R.drawable.heart_15, R.drawable.heart_17, R.drawable.heart_19, R.drawable.heart_21, R.drawable.heart_23};
	int heartFrameIndex = 0;
	/**
	 * Period in milliseconds: with twelve heart frames the heart plays for 12 × 150 = 1800 ms, and
	 * the eye cycle also repeats every 1800 ms.
	 */
	private int frameDelay = 150;
	/**
	 * Read by LevelUpDialog's touch handler to measure how long the dialog has been on screen.
	 */
	long startTime;

	public LevelUpAlert() {
		rootView = controller.inflate(layoutId);
		dialog = new LevelUpDialog(this, controller.getUIContext());
		dialog.setCanceledOnTouchOutside(true);
		eyesView = (ImageView) rootView.findViewById(R.id.eyes);
		heartView = (ImageView) rootView.findViewById(R.id.heartAnim);
	}

	public final void showLevelUp() {
		startTime = System.currentTimeMillis();
		SoundManager.playSound(R.raw.sfx_level_up);
		PlayerProfile profile1 = GameState.client;
		// The previous grade is taken as one below the current one; for example, grade 5 shows 4
		// as before.
		short ago = (short) (GameState.playerData.getGrade() - 1);
		PlayerProfile profile2 = GameState.client;
		short after = GameState.playerData.getGrade();
		int rank = GameState.client.getRank();
		PlayerProfile profile3 = GameState.client;
		DeviceCache.setLevel(rank, GameState.playerData.getGrade());
		ViewUtils.setTextById(rootView, R.id.agoLevel, StringUtils.getStringRes(R.string.level) + ago);
		ViewUtils.setTextById(rootView, R.id.afterLevel, after);
		// The level table's weight is shown as attack and its limit as defense, for both the
		// previous and the new grade.
		ViewUtils.setTextById(rootView, R.id.agoAttack, StringUtils.getStringRes(R.string.attack) + ConfigRegistry.levelExpTable.getById(ago).getWeight());
		ViewUtils.setTextById(rootView, R.id.afterAttack, ConfigRegistry.levelExpTable.getById(after).getWeight());
		ViewUtils.setTextById(rootView, R.id.agoDefense, StringUtils.getStringRes(R.string.defense) + ConfigRegistry.levelExpTable.getById(ago).getLimit());
		ViewUtils.setTextById(rootView, R.id.afterDefense, ConfigRegistry.levelExpTable.getById(after).getLimit());
		// This only raises the count; an inventory already at or above its maximum is left
		// unchanged.
		if (GameState.client.getInventory().getCount() < GameState.client.getInventory().getMaxCount()) {
			GameState.client.getInventory().setCount(GameState.client.getInventory().getMaxCount());
		}
		// Resetting to 0 replays the heart animation each time the dialog is shown, while
		// eyeFrameIndex keeps its old value.
		heartFrameIndex = 0;

		timer = new TimerHelper();
		timerTask = new EyeAnimationTimerTask(this);
		frameTask = new EyeAnimationTick(this);
		// The first tick runs at once, then one runs every frameDelay ms until doOnDismiss cancels
		// the task and the timer.
		timer.scheduleRepeating(timerTask, 0, frameDelay);
		show(rootView);
	}

	@Override
	protected final int closeBt() {
		return 0;
	}

	@Override
	protected final void doOnDismiss() {
		super.doOnDismiss();
		timerTask.cancel();
		timerTask = null;
		frameTask = null;
		timer.cancelTimer();
		timer = null;
	}

	@Override
	protected final boolean fillScreen() {
		return true;
	}
}
