/*
 * Base of popup windows. doOpen runs init, then showUI and the open sound; doClose hides the
 * window, recycles background images, runs destory and plays the close sound. isPopup tracks
 * visibility and isInit whether init has run; each show or hide stamps GameConfig.startTime.
 */
package com.torlerel.ball.ui.window;

import android.view.View;

import com.torlerel.ball.AudioResIds;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.BackgroundRecycler;
import com.torlerel.ball.ui.BaseUi;
import com.torlerel.ball.util.SoundManager;

/**
 * 有弹出显示的 Window 基类
 * 
 */
public abstract class PopupBaseWindow extends BaseUi {
	/**
	 * 界面被关闭时触发的事件，做一些清理工作
	 */
	protected abstract void destory();
	/**
	 * 获取 Window View
	 */
	protected abstract View getPopupView();
	/**
	 * 界面初始化
	 */
	protected abstract void init();
	private boolean isPopup = false;
	private boolean isInit = false;
	protected BackgroundRecycler imageHolder;

	{
		imageHolder = new BackgroundRecycler();
	}

	@Override
	protected void forever() {
	}

	/**
	 * 关闭窗口
	 */
	public void doClose() {
		// The window is hidden first, so destory runs on a window that is no longer visible.
		hideUI();
		imageHolder.recycle();
		isInit = false;
		destory();
		closePlay();
		System.gc();
	}

	/**
	 * 关闭窗口声音
	 */
	protected void closePlay() {
		SoundManager.playSound(AudioResIds.windowClose);
	}

	/**
	 * 打开窗口
	 */
	public void doOpen() {
		// init runs before showUI, so subclasses such as ListWindow have their views and adapter
		// ready when showUI uses them.
		init();
		isInit = true;
		showUI();
		openPlay();
	}

	/**
	 * 打开窗口声音
	 */
	protected void openPlay() {
		SoundManager.playSound(AudioResIds.windowOpen);
	}

	/**
	 * 窗口内查找组件
	 * 
	 * @param resid
	 *            资源ID
	 */
	public View findViewById(int resid) {
		return getPopupView().findViewById(resid);
	}

	/**
	 * 是否初始化
	 */
	public boolean isInit() {
		return isInit;
	}

	/**
	 * 是否已显示
	 */
	public boolean isPopup() {
		return isPopup;
	}

	/**
	 * 隐藏Window
	 */
	public void hideUI() {
		GameConfig.startTime = System.currentTimeMillis();
		isPopup = false;
		getPopupView().setVisibility(View.GONE);
	}

	/**
	 * 显示Window
	 */
	public void showUI() {
		GameConfig.startTime = System.currentTimeMillis();
		// The window is registered with the controller only on the change from hidden to shown; a
		// repeated showUI only updates startTime.
		if (!isPopup) {
			isPopup = true;
			controller.registerWindow(this);
			getPopupView().setVisibility(View.VISIBLE);

		}
	}

}
