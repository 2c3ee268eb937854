/*
 * Declares what the game modules ask of the Android side: text, alerts and confirmations that
 * continue through Callback objects, opening and refreshing game windows and dialogs, starting
 * payments, and access to a Context, Resources, system services and FileAccess. GameConfig.init
 * receives an implementation and keeps it. It also builds a java.lang.reflect.Proxy from the
 * interfaces of the implementation's direct superclass, so that superclass must declare GameHost.
 * GameConfig.getGameHost hands out that proxy, while GameConfig's own resource and file code calls
 * the raw instance.
 */
package com.torlerel.ball.host;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.torlerel.ball.storage.FileAccess;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.ui.BaseUi;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.ui.dialog.CountdownDialog;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.ui.window.PopupBaseWindow;

/**
 * Game的宿主，游戏中界面管理的中转站，避免游戏模块对Android界面的直接依赖
 * 
 */
public interface GameHost {
	/************** UI管理 *******************/

	void openGamePreludeAlert(Callback callback);

	void openLoginAlert();

	void openPhysicalNotEnough();

	void updateLoginAlert(Callback callback);

	void addContent(View view);

	void removeContent(View view);

	<T extends View> T findViewById(int id);

	/**
	 * 关闭当前窗口
	 */
	void goBack();

	/**
	 * 显示错误信息
	 * 
	 * @param error 错误信息
	 */
	void showText(String error);

	void alert(String msg);

	/**
	 * 通用弹出提示框， 显示确定对话框
	 * 
	 * @param msg 信息
	 * @param isServerError 是否服务器错误
	 */
	void alert(String msg, boolean isServerError);

	void alert(String msg, boolean isServerError, Callback callback);

	/**
	 * 确认对话框
	 * 
	 * @param alertMessage 信息
	 * @param yesCallback 确定后执行的回调
	 * @param cancelCallback 取消后执行的回调
	 */
	void confirm(String alertMessage, Callback yesCallback, Callback cancelCallback);

	/**
	 * 定时清空
	 */
	void dailyResetStartTimer();

	void updateEnergy();


	int findResId(String imageUrl);

	/**
	 * 获得程序的绘图资源
	 * @param name 图片名称
	 */
	Drawable getDrawable(String name);
	/**
	 * 获得程序的绘图资源
	 * @param resid 资源号
	 */
	Drawable getDrawable(int resid);

	/**
	 * @return the "current" activity, anything that needs a Context will use
	 *         this one
	 */
	Context getUIContext();

	/**
	 * GameConfig and DeviceCache cast the result to ActivityManager, TelephonyManager or
	 * ConnectivityManager, so an implementation must return the platform service registered under
	 * the given name.
	 */
	Object getSystemService(String service);

	/**
	 * GameConfig.init reads display metrics through this, and the default data archive is opened
	 * from these resources.
	 */
	Resources getResources();

	/**
	 * GameConfig calls readLines("ver") on the result and treats both null and an empty list as no
	 * version file.
	 */
	FileAccess getFileAccess();

	View inflate(int resId);

	/**
	 * 获取主窗口
	 */
	Object getMainWindow();

	/**
	 * 注册窗口
	 */
	void registerWindow(PopupBaseWindow window);

	/**
	 * 打开竞技场
	 */
	void openArenaWindow();

	/**
	 * 打开好友窗口
	 */
	void openFriendListWindow();

	/**
	 * 打开排行榜窗口
	 */
	void openPlayersWindow();

	void openSetting();

	BarHidingWindow getWorldBossWindow();

	void openMainWindow();

	void updateUI(Object object);


	/**
	 * 获取战场窗口
	 */
	BarHidingWindow getFightingWindow();
	
	BaseUi getFightingPreludeWindow();

	/**
	 * 更新任务列表
	 */
	void updateTaskList();

	void closeUpgrideGift();

	void openUpgradeWindow(Object ob);

	void openUpgradeTip();

	void updateAccountInfo();

	void openSecretary(int type);

	void openActivateWindow(int type);

	/**
	 * 获取当前窗口
	 */
	PopupBaseWindow getCurPopupUI();

	void setGoneBar();

	void setVisibleBar();

	void updateMap();

	void openBackpackWindow(int defaultIndex);

	void openShopWindow(int defaultIndex);
	
	void openChallengeWindow(short type);

	void openMailSystem();
	
	void startPay(Object ob, int productId, int providerId, int i1, int i2);

	BaseDialog getCardDetailAlert();

	BaseDialog getGainPlayerAlert();

	BaseDialog getFightingResultAlert();

	CountdownDialog getLoading();
	
	void openExceptionAlert();

	void openSearchNickName(ResultCallback resultCallback,int size);

	void openPvpResultPreviewAlert(short i, Object obj);

	void showSystemNotice();

	void updateMailIcon();

	void updateFriendListWindow();

	void updateChatSystem();

	void openVipWindow(int defaultIndex);
	
	void deleteMail(int id);

	void backMainWindow();

	void openPayAlertWindow();
	
	void openChatSystem(Object ob);

	void openMeetWindow();

	void openChargeMoneyWindow();
	
	void openOtherUserInfo(Object openOtherUserInfo);
	
	void openChargeGuide();
	
	void isKey(boolean iskey);


	void OpenStarUpgradeWindow(Object object);
}
