/*
 * Base of one guide window. Building it inflates the container and shows it. showDelayed then
 * starts a chain of posted tasks: GuideShowTask reveals the container after getDelay,
 * GuideTargetTask binds the click on targetView, GuideClickListener ends the step, and
 * GuideNextTask creates the next window. Subclasses fill the container with addTip or
 * showHighlight and supply onShow, onStepDone and the tip text.
 */
package com.torlerel.ball.ui.window;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.torlerel.ball.LayoutIds;
import com.torlerel.ball.SlipResIds;
import com.torlerel.ball.StringIds;
import com.torlerel.ball.ViewIds;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;

import java.util.HashMap;

/**
 * 新手引导基类
 * 
 */
public abstract class GuideWindow extends BaseDialog {
	/**
	 * 全局缓存
	 */
	protected static HashMap cache = new HashMap();
	/**
	 * 容器，用于挂载各种组件
	 */
	protected ViewGroup container;
	/**
	 * 目标对象（接收点击事件）
	 */
	protected View targetView;
	/**
	 * 点击目标控件，显示引导提示
	 */
	private View guideView;
	/**
	 * 大片文字TIP
	 */
	private View tipView;

	/**
	 * Set when the guide becomes visible; the click interval is measured from it.
	 */
	protected long shownTime;

	/**
	 * Bound to the looper of the thread that builds the window; each task in the chain is posted
	 * here.
	 */
	Handler handler = new Handler();

	public GuideWindow() {
		container = (ViewGroup) controller
				.inflate(LayoutIds.guideContainer);
		show(container);
	}

	/**
	 * Adds a wrapping tip box with the fixed title and the given text, and returns the container,
	 * not the tip.
	 */
	protected final View addTip(String id) {
		tipView = controller.inflate(LayoutIds.guideTip);
		ViewUtils.setTextById(tipView, ViewIds.tipTitle, controller.getResources().getString(StringIds.guideTipTitle));
		ViewUtils.setTextValue(tipView.findViewById(ViewIds.tipText), id);
		container.addView(tipView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return container;
	}

	/**
	 * 添加高亮显示
	 */
	public final ImageView showHighlight(View view, int position,
			int offsetX, int offsetY) {
		// 高亮提示
		ImageView icon = new ImageView(controller.getUIContext());
		icon.setBackgroundResource(SlipResIds.highlight);
		AlphaAnimation animation = new AlphaAnimation(1f, 0f);
		animation.setRepeatCount(-1);
		animation.setDuration(600);
		animation.setFillAfter(true);
		animation.setFillBefore(false);
		icon.setAnimation(animation);
		// 添加到container
		int[] position2 = new int[2];
		// The highlight takes the target's size, and the target's screen position becomes its
		// position in the container.
		view.getLocationOnScreen(position2);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
				view.getWidth(), view.getHeight(), position2[0], position2[1]);
		container.addView(icon, params);

		// 点击后引导
		guideView = controller.inflate(LayoutIds.guideBubble);
		ViewUtils.setTextValue(guideView.findViewById(ViewIds.tipText),
				getTipText());
		// Positions 0 and 1 pick the bubble background and which arrow shows. Offsets are in
		// 240-based units, so offsetX 20 with scale240 2.0 moves the bubble 40px to the right of
		// the target.
		if (position == 0) {
			guideView.findViewById(ViewIds.tipText)
					.setBackgroundResource(SlipResIds.bubbleBgFirst);
			container.addView(guideView, new AbsoluteLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, (int) (position2[0]
							+ offsetX * GameConfig.scale240), (int) (position2[1]
							+ offsetY * GameConfig.scale240)));
			ViewUtils.show(guideView.findViewById(ViewIds.arrowFirst));
			ViewUtils.hide(guideView.findViewById(ViewIds.arrowSecond));
		} else if (position == 1) {
			guideView.findViewById(ViewIds.tipText)
					.setBackgroundResource(SlipResIds.bubbleBgSecond);
			container.addView(guideView, new AbsoluteLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, (int) (position2[0]
							+ offsetX * GameConfig.scale240), (int) (position2[1]
							+ offsetY * GameConfig.scale240)));
			ViewUtils.show(guideView.findViewById(ViewIds.arrowSecond));
			ViewUtils.hide(guideView.findViewById(ViewIds.arrowFirst));
		} else {
			// 引导指向全页
			ImageView shadow = new ImageView(controller.getUIContext());
			shadow.setBackgroundResource(SlipResIds.guideShadow);

			// A fixed shadow 190 units wide at (50, 230), scaled the same way as the offsets.
			container.addView(shadow, new AbsoluteLayout.LayoutParams(
					(int) (190 * GameConfig.scale240), ViewGroup.LayoutParams.WRAP_CONTENT,
					(int) (50 * GameConfig.scale240), (int) (230 * GameConfig.scale240)));
		}
		// A click on the highlight, not on the whole container, then ends the step.
		targetView = icon;
		if (guideView != null) {
			// The bubble sways 10px to the right and back every 300ms.
			TranslateAnimation ani = new TranslateAnimation(0f, 10f, 0f, 0f);
			ani.setRepeatCount(-1);
			ani.setDuration(300);
			ani.setRepeatMode(Animation.REVERSE);
			guideView.setAnimation(ani);
		}

		return icon;
	}

	/**
	 * 展示窗口
	 */
	protected abstract void onShow();

	/**
	 * 展示步骤已完成
	 */
	protected abstract void onStepDone();

	/**
	 * 获取引导提示文字
	 */
	protected abstract String getTipText();

	/**
	 * 获取延时时间长
	 */
	protected long getDelay() {
		return 100;
	}

	/**
	 * 引导步骤间隔时间
	 */
	protected long getNextDelay() {
		return 0;
	}

	/**
	 * With 0, any click at or after shownTime passes.
	 */
	protected static long getMinClickInterval() {
		return 0L;
	}

	/**
	 * When false, clicks on the target do nothing.
	 */
	protected boolean clickable = true;

	/**
	 * 显示相关对象
	 */
	public final void showDelayed() {
		// A step already on screen (a list binds its row more than once) is shown once: cache
		// holds the steps showing, by class.
		if (cache.containsKey(getClass())) {
			dismiss();
			return;
		}
		// The window is registered before the delayed show, so a second instance of the same class
		// made in the meantime is dismissed.
		cache.put(getClass(), this);
		Runnable run = new GuideShowTask(this);
		handler.postDelayed(run, getDelay());
	}

	@Override
	protected void doOnDismiss() {
		// The entry is removed only when it is this instance, so dismissing a duplicate in
		// showDelayed keeps the step that is showing registered.
		if (cache.get(getClass()) == this) {
			cache.remove(getClass());
		}
	}

	/**
	 * Step whose window list GuideNextTask reads; with 0, GuideNextTask does nothing.
	 */
	int stepId = GameConfig.debugLevel;

	@Override
	protected boolean fillScreen() {
		return true;
	}

	@Override
	protected boolean isAnim() {
		return false;
	}

	@Override
	protected boolean isKey() {
		return true;
	}

	@Override
	protected int closeBt() {
		return 0;
	}

}
