/*
 * Main game activity acting as the GameHost: UI code calls it to open windows and dialogs, show
 * messages and toasts, and fetch images and inflated views. Popup windows register on a stack;
 * registering hides the previous top, and goBack or backMainWindow pop and close windows until an
 * initialized one or the main scene can be shown again. Images come through getBitmap, which tries
 * a bitmap cache, then packaged drawables, then files from FileAccess, and caches what it decodes.
 * onCreate sets the layout, config, sounds, base dialogs, FileAccess and the message queue, then
 * initSDK opens Home. openMainWindow later closes Home and opens the main scene, which the
 * mainWindow-based update methods need, and initCache must run before any image or cached-view
 * lookup.
 */
package com.torlerel.ballui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.torlerel.ball.activity.BaseActivity;
import com.torlerel.ball.data.ViewCache;
import com.torlerel.ball.config.DeviceCache;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.storage.FileAccess;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.ui.BaseUi;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.ui.dialog.ConfirmDialog;
import com.torlerel.ball.ui.dialog.CountdownDialog;
import com.torlerel.ball.ui.dialog.MessageQueueDialog;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.ui.window.PopupBaseWindow;
import com.torlerel.ball.util.ImageFilters;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.BallMetrics;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.DailyResetScheduler;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Ranking;
import com.torlerel.ballui.data.ResultRecord;
import com.torlerel.ballui.data.ScreenSlots;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.task.InitAppTask;
import com.torlerel.ballui.task.VersionCheckTask;
import com.torlerel.ballui.ui.Home;
import com.torlerel.ballui.ui.LoadDataTask;
import com.torlerel.ballui.ui.UpdateDispatcher;
import com.torlerel.ballui.ui.dialog.ChallengeResultAlert;
import com.torlerel.ballui.ui.dialog.ChargeGuideAlert;
import com.torlerel.ballui.ui.dialog.ChatDialog;
import com.torlerel.ballui.ui.dialog.CardDetailAlert;
import com.torlerel.ballui.ui.dialog.ExceptionAlert;
import com.torlerel.ballui.ui.dialog.FightResultDialog;
import com.torlerel.ballui.ui.dialog.FriendListWindow;
import com.torlerel.ballui.ui.dialog.GainEquipDialog;
import com.torlerel.ballui.ui.dialog.GamePreludeDialog;
import com.torlerel.ballui.ui.dialog.LevelUpAlert;
import com.torlerel.ballui.ui.dialog.LoginAlert;
import com.torlerel.ballui.ui.dialog.MailDialog;
import com.torlerel.ballui.ui.dialog.NotEnoughDiamondAlert;
import com.torlerel.ballui.ui.dialog.PhysicalNotEnoughAlert;
import com.torlerel.ballui.ui.dialog.SearchNicknameDialog;
import com.torlerel.ballui.ui.dialog.SecretaryListDialog;
import com.torlerel.ballui.ui.dialog.SettingDialog;
import com.torlerel.ballui.ui.dialog.TeamInfoAlert;
import com.torlerel.ballui.ui.training.BackpackWindow;
import com.torlerel.ballui.ui.training.BigWinnerWindow;
import com.torlerel.ballui.ui.training.ChallengeWindow;
import com.torlerel.ballui.ui.training.ChargeWindow;
import com.torlerel.ballui.ui.training.DailyTaskWindow;
import com.torlerel.ballui.ui.training.FightingWindow;
import com.torlerel.ballui.ui.training.LeagueWindow;
import com.torlerel.ballui.ui.training.LineupWindow;
import com.torlerel.ballui.ui.training.MainSceneWindow;
import com.torlerel.ballui.ui.training.MeetWindow;
import com.torlerel.ballui.ui.training.PlayerListWindow;
import com.torlerel.ballui.ui.training.PoachWindow;
import com.torlerel.ballui.ui.training.PreludeWindow;
import com.torlerel.ballui.ui.training.RankMatchWindow;
import com.torlerel.ballui.ui.training.ShopWindow;
import com.torlerel.ballui.ui.training.StarUpgradeWindow;
import com.torlerel.ballui.ui.training.TabMainWindow;
import com.torlerel.ballui.ui.training.TrainingWindow;
import com.torlerel.ballui.ui.training.VipWindow;
import com.torlerel.ballui.ui.training.WorldBossWindow;

import java.io.File;
import java.util.Objects;
import java.util.Stack;

public class MainActivity extends BaseActivity implements GameHost {
	protected MainSceneWindow mainWindow;
	/**
	 * Open popup windows with the visible one on top; the stack is a raw type, so every element is
	 * cast to PopupBaseWindow when read.
	 */
	private Stack windowStack = new Stack();
	private FileAccess fileAccess;
	/**
	 * Inflated views keyed by layout resource id; null until initCache runs.
	 */
	private ViewCache cache;
	/**
	 * Decoded bitmaps keyed by picture name, or by name plus "_" plus scale for scaled copies;
	 * null until initCache runs.
	 */
	private com.torlerel.ball.data.BitmapCache bitmapCache;
	private ConfirmDialog msgConfirm;
	private LevelUpAlert upgradeTip;
	private ChatDialog chatSystemAlert;
	private com.torlerel.ball.ui.dialog.MessageToast customToast;
	private LoginAlert loginAlert;
	private FrameLayout mainLayout;
	private MailDialog mailSystemAlert;
	private CountdownDialog loadingTip;// 加载中提示
	private TeamInfoAlert checkFriendUserTeamInfoAlert;
	private ChallengeResultAlert resultPreviewAlert;
	private FriendListWindow friendListAlert;
	private ExceptionAlert exceptionAlert;
	/**
	 * The dialogueWindow panel; goBack ignores the back action while it is visible.
	 */
	private View div;
	private UpdateDispatcher updateUI;
	private MessageQueueDialog msgAlert;
	/**
	 * Opened by initSDK and set to null once openMainWindow switches to the main scene.
	 */
	public Home home;
	/**
	 * Created lazily by dailyResetStartTimer, so dailyResetStopTimer does nothing before the first
	 * start.
	 */
	private DailyResetScheduler dailyReset;
	private ScreenSlots syncData;

	/**
	 * Decodes a file from FileAccess storage with the shared decode options; returns null when the
	 * file is absent or cannot be decoded, or when an exception is thrown, which is logged.
	 */
	private Bitmap getSDCardImage(String name) {
		try {
			File file = this.fileAccess.getFile(name);
			if (file.exists()) {
				return BitmapFactory.decodeFile(file.getAbsolutePath(), ImageFilters.decodeOptions);
			}
		} catch (Exception e) {
			Log.e("MapActivity", e.getMessage(), e);
		}
		return null;
	}

	@Override
	public void OpenStarUpgradeWindow(Object obj) {
		new StarUpgradeWindow().open((Contribution) obj);
	}

	/**
	 * 显示动屏动面板
	 * 
	 * @param view
	 */
	public void addAnimContent(View view) {
		ViewUtils.addToLayout(view, R.id.animWindow);
	}

	public void addBuildContent(View view) {
		ViewUtils.addToLayout(view, R.id.buildContent);
	}

	@Override
	public void addContent(View view) {
		ViewUtils.addToLayout(view, R.id.contentWindow);
	}

	public void addContentFullScreen(View view) {
		ViewUtils.addToLayout(view, R.id.contentFullScreen);
	}

	@Override
	public void alert(String msg) {
		this.msgAlert.showText(msg);
	}

	@Override
	public void alert(String msg, boolean isRun) {
		this.msgAlert.showText(msg, Boolean.valueOf(isRun));
	}

	@Override
	public void alert(String msg, boolean isRun, Callback action) {
		this.msgAlert.showText(msg, Boolean.valueOf(isRun), action);
	}

	/**
	 * 返回主窗口
	 */
	@Override
	public void backMainWindow() {
		// Pops and closes each window above the topmost MainSceneWindow, then shows that window;
		// if no MainSceneWindow is on the stack, every window is closed and the stack ends empty.
		do {
			if (this.windowStack.isEmpty()) {
				break;
			}
			if (this.windowStack.peek() instanceof MainSceneWindow) {
				((PopupBaseWindow) this.windowStack.peek()).showUI();
				return;
			} else {
				((PopupBaseWindow) this.windowStack.pop()).doClose();
			}
		} while (true);
		if (this.windowStack.isEmpty()) {
			return;
		}
		do {
			PopupBaseWindow win = (PopupBaseWindow) this.windowStack.peek();
			if (win instanceof MainSceneWindow) {
				win.showUI();
				return;
			} else {
				((PopupBaseWindow) this.windowStack.pop()).doClose();
			}
		} while (!(this.windowStack.isEmpty()));
	}

	public void checkVer() {
		// A blank network type counts as no connection, so the user is told and the home menu is
		// shown again instead of starting the version check.
		if (StringUtils.isBlank(GameConfig.getNetworkType())) {
			alert(getResources().getString(R.string.checkNet_error_msg));
			this.home.showMenu();
			return;
		} else {
			new VersionCheckTask().start2();
		}
	}

	@Override
	public void closeUpgrideGift() {
		this.mainWindow.getActiButtonBar().clearUpgradeAnimation();
	}

	/**
	 * 确认事件
	 * 
	 * @param msg
	 * @param onOkAction
	 * @param onCancelAction
	 */
	@Override
	public void confirm(String msg, Callback onOkAction, Callback onCancelAction) {
		this.msgConfirm.confirm(msg, onOkAction, onCancelAction);
	}

	/**
	 * Same as confirm, but with an extra hyperlink text passed to the dialog's detail variant.
	 */
	public void confirm(String msg, String hyperlink, Callback onOkAction, Callback onCancelAction) {
		this.msgConfirm.confirmWithDetail(msg, hyperlink, onOkAction, onCancelAction);
	}

	@Override
	public void dailyResetStartTimer() {
		// Repeated calls reuse the same scheduler and call start on it again.
		if (dailyReset == null)
			dailyReset = new DailyResetScheduler();
		dailyReset.start();
	}

	public void dailyResetStopTimer() {
		if (dailyReset != null)
			dailyReset.stop();
	}

	/**
	 * 删除邮件
	 */
	@Override
	public void deleteMail(int id) {
		// Only a mail dialog that is showing is told about the deletion; the mail-out toast is
		// shown in either case.
		if (mailSystemAlert != null && mailSystemAlert.isShow()) {
			mailSystemAlert.onMailDeleted(id);
		}
		showText(getResources().getString(R.string.mail_out));
	}

	protected void destroySdk() {
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	@Override
	public int findResId(String name) {
		Resources res = getResources();
		// Everything from the first dot on is dropped, so "ball.png" and "ball" both look up
		// drawable/ball; getIdentifier returns 0 when no such drawable exists, which callers treat
		// as not found.
		int dotIndex = name.indexOf(".");
		if (dotIndex != -1) {
			name = name.substring(0, dotIndex);
		}
		return res.getIdentifier(getPackageName() + ":drawable/" + name, null, null);
	}

	/**
	 * 获取缓存
	 * 
	 * @param picname
	 * @return Bitmap
	 */
	public Bitmap getBitmap(String picname) {
		// Lookup order is cache, then a packaged drawable when findResId finds one, else a file
		// from storage; only non-null results are cached, so a missing picture is searched again
		// on every call.
		Bitmap bitmap = this.bitmapCache.getBitmap(picname);
		if (bitmap == null) {
			int resId = findResId(picname);
			if (resId > 0) {
				bitmap = BitmapFactory.decodeStream(getResources().openRawResource(resId), null, ImageFilters.decodeOptions);
			} else {
				bitmap = getSDCardImage(picname);
			}
			if (bitmap == null) {
				bitmap = null;
			} else {
				// On low-memory devices the decoded bitmap is passed through
				// ImageFilters.toArgb4444 first, and that result is what gets cached and returned.
				if (DeviceCache.isLowMemory()) {
					bitmap = ImageFilters.toArgb4444(bitmap);
				}
				this.bitmapCache.putBitmap(picname, bitmap);
			}
		}
		return bitmap;
	}

	/**
	 * 获取视图
	 * 
	 * @param viewId
	 *            int
	 * @return View
	 */
	public View getCachedView(int viewId) {
		// On a miss the layout is inflated with no parent and stored under its id, so later calls
		// for the same id take it from the cache.
		View view = this.cache.getView(viewId);
		if (view == null) {
			view = inflate(viewId);
			this.cache.putView(viewId, view);
		}
		return view;
	}

	@Override
	public BaseDialog getCardDetailAlert() {
		return new CardDetailAlert();
	}

	@Override
	public PopupBaseWindow getCurPopupUI() {
		// Top of the window stack, or null when no window is registered.
		if (!this.windowStack.isEmpty()) {
			return (PopupBaseWindow) this.windowStack.peek();
		} else {
			return null;
		}
	}

	@Override
	public Drawable getDrawable(String picname) {
		// Each call wraps the cached bitmap in a new BitmapDrawable; null when the picture cannot
		// be found.
		Bitmap bitmap = getBitmap(picname);
		if (bitmap != null)
			return new BitmapDrawable(getResources(), bitmap);
		else
			return null;
	}

	public Drawable getDrawable(String picname, int scale) {
		// scale is a percentage kept in its own cache entry: for "icon" and 150 the key is
		// "icon_150", and the base bitmap is scaled by 150 / 100f = 1.5 on both axes with
		// filtering.
		String cachename = picname + "_" + scale;
		Bitmap bitmap = this.bitmapCache.getBitmap(cachename);
		if (bitmap != null)
			return new BitmapDrawable(getResources(), bitmap);
		else {
			bitmap = getBitmap(picname);
			if (bitmap == null)
				return null;
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			Matrix matrix = new Matrix();
			matrix.postScale(scale / 100f, scale / 100f);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
			if (bitmap == null)
				return null;
			else {
				this.bitmapCache.putBitmap(cachename, bitmap);
				return new BitmapDrawable(getResources(), bitmap);
			}
		}
	}

	public Drawable getDrawable(String name, boolean recycle) {
		// When recycle is true the cached entry for name is handed to recycleBitmap before the
		// normal lookup.
		if (recycle) {
			bitmapCache.recycleBitmap(name);
		}
		return getDrawable(name);
	}

	@Override
	public BaseUi getFightingPreludeWindow() {
		return new PreludeWindow();
	}

	@Override
	public BaseDialog getFightingResultAlert() {
		return new FightResultDialog();
	}

	@Override
	public BarHidingWindow getFightingWindow() {
		return new FightingWindow();
	}

	@Override
	public FileAccess getFileAccess() {
		return this.fileAccess;
	}

	@Override
	public BaseDialog getGainPlayerAlert() {
		return new GainEquipDialog();
	}

	public View getGameMainLayout() {
		return this.mainLayout;
	}

	@Override
	public CountdownDialog getLoading() {
		return this.loadingTip;
	}

	public FrameLayout getMainLayout() {
		return this.mainLayout;
	}

	@Override
	public Object getMainWindow() {
		return this.mainWindow;
	}

	public BaseDialog getTaskList() {
		return null;
	}

	@Override
	public Context getUIContext() {
		return this;
	}

	@Override
	public BarHidingWindow getWorldBossWindow() {
		return new WorldBossWindow();
	}

	/**
	 * 按离开时控制窗口
	 */
	@Override
	public void goBack() {
		// While the dialogue panel is visible the back action is ignored entirely.
		if (ViewUtils.isVisible(this.div)) {
			return;
		}
		// When mainWindow exists, its isPopup() is false and windows are stacked, the top window
		// is closed and the next initialized one below is shown; in every other case quit handles
		// the back action.
		if (this.mainWindow != null && !this.mainWindow.isPopup() && !this.windowStack.isEmpty()) {
			((PopupBaseWindow) this.windowStack.pop()).doClose();
			do {
				if (this.windowStack.isEmpty()) {
					break;
				}
				PopupBaseWindow win = (PopupBaseWindow) this.windowStack.peek();
				// Windows that report isInit() false are popped without doClose and without being
				// shown.
				if (!win.isInit()) {
					this.windowStack.pop();
				} else {
					win.showUI();
					break;
				}
			} while (true);
		} else {
			quit();
		}
	}

	public boolean hasPic(String name) {
		// True for a packaged drawable, otherwise true only if a file of that name exists in
		// storage; nothing is decoded.
		int resId = findResId(name);
		return (resId > 0 ? true : this.fileAccess.getFile(name).exists());
	}

	@Override
	public View inflate(int resId) {
		return getLayoutInflater().inflate(resId, null);
	}

	public void initAccount() {
		// Fresh dispatcher and slot data are created, and LoadDataTask fills that ScreenSlots
		// using the current Home; Home must still be set, so this has to run before openMainWindow
		// clears it.
		this.updateUI = new UpdateDispatcher();
		this.syncData = new ScreenSlots();
		new LoadDataTask(Objects.requireNonNull(this.home), this.syncData).start2();
	}

	public void initCache() {
		this.bitmapCache = new com.torlerel.ball.data.BitmapCache();
		this.cache = new ViewCache();
	}

	protected void initSDK() {
		this.home = new Home();
		this.home.doOpen();
	}

	public void initUI1() {
		this.loadingTip = new CountdownDialog();
		this.msgConfirm = new ConfirmDialog();
		// div is looked up in the content view, so this must run after setContentView.
		this.div = findViewById(R.id.dialogueWindow);
	}

	public void initUI2() {
		this.chatSystemAlert = new ChatDialog();
	}

	public void initUI3() {
	}

	/**
	 * 设置是否点击操作
	 * 
	 * @param bKey
	 */
	@Override
	public void isKey(boolean bKey) {
		this.flag = bKey;
	}

	public void loginoutSdk() {
		alert(getResources().getString(R.string.loginout_txt));
		// Shows the logout message, then runs LogoutRunnable after 2000 ms on the calling thread's
		// looper.
		new Handler().postDelayed(new LogoutRunnable(this), 2000);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before initUI1 looks up the dialogue panel, and FileAccess and
		// msgAlert are created before initSDK opens Home.
		this.mainLayout = ((FrameLayout) inflate(R.layout.main));
		setContentView(this.mainLayout);
		GameConfig.setWifiSleepPolicy(this);
		GameConfig.init(this);
		SoundManager.initSounds();
		this.initUI1();
		this.fileAccess = new FileAccess();
		this.msgAlert = new MessageQueueDialog();
		initSDK();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// With a FightingWindow on top whose isPopup() is true only the ambient sound pauses,
		// otherwise the music does; onResume makes the same choice to restart it.
		if (getCurPopupUI() instanceof FightingWindow && ((FightingWindow) getCurPopupUI()).isPopup()) {
			SoundManager.pauseAmbient();
		} else {
			SoundManager.pauseMusic();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getCurPopupUI() instanceof FightingWindow && ((FightingWindow) getCurPopupUI()).isPopup()) {
			SoundManager.playAmbient();
		} else {
			SoundManager.playMusic();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void openActivateWindow(int tab) {
		new TabMainWindow().openTab(tab);
	}

	/**
	 * 打开竞技场排行榜
	 */
	@Override
	public void openArenaWindow() {
		new RankMatchWindow().loadRanking();
	}

	@Override
	public void openBackpackWindow(int tab) {
		new BackpackWindow().openTab(tab);
	}

	public void openBigWinnerWindow() {
		new BigWinnerWindow().doOpen();
	}

	@Override
	public void openChallengeWindow(short tab) {
		new ChallengeWindow().openTab(tab);
	}

	@Override
	public void openChargeGuide() {
		new ChargeGuideAlert().open();
	}

	@Override
	public void openChargeMoneyWindow() {
		new ChargeWindow().open();
	}

	@Override
	public void openChatSystem(Object obj) {
		ResultRecord user = (ResultRecord) obj;
		this.chatSystemAlert.openChat(user);
	}

	public void openDialogue(int storyId, int victoryChapter, Callback action) {
	}

	@Override
	public void openExceptionAlert() {
		// Built on first use and reused afterwards; the login, mail, team-info and result-preview
		// alerts follow the same pattern.
		if (this.exceptionAlert == null) {
			this.exceptionAlert = new ExceptionAlert();
		}
		this.exceptionAlert.showException();
	}

	@Override
	public void openFriendListWindow() {
		// A new window replaces the field on each open, so the friend-list and chat update methods
		// act on the latest one.
		friendListAlert = new FriendListWindow();
		friendListAlert.loadMore();
	}

	@Override
	public void openGamePreludeAlert(Callback action) {
		new GamePreludeDialog().show(action);
	}

	@Override
	public void openLoginAlert() {
		if (this.loginAlert == null) {
			this.loginAlert = new LoginAlert();
		}
		this.loginAlert.showLogin();
	}

	@Override
	public void openMailSystem() {
		if (this.mailSystemAlert == null) {
			this.mailSystemAlert = new MailDialog();
		}
		this.mailSystemAlert.open();
	}

	@Override
	public void openMainWindow() {
		// Requires home to be set, since it is closed here and then cleared; the main scene is
		// created once and reopened on later calls.
		this.home.doClose();
		this.home = null;
		if (this.mainWindow == null) {
			this.mainWindow = new MainSceneWindow();
		}
		this.mainWindow.doOpen();
	}

	@Override
	public void openMeetWindow() {
		new MeetWindow().doOpen();
	}

	@Override
	public void openOtherUserInfo(Object obj) {
		if (this.checkFriendUserTeamInfoAlert == null) {
			this.checkFriendUserTeamInfoAlert = new TeamInfoAlert();
		}
		this.checkFriendUserTeamInfoAlert.showTeam((Squad) obj);
	}

	@Override
	public void openPayAlertWindow() {
		new NotEnoughDiamondAlert().showDialog();
	}

	@Override
	public void openPhysicalNotEnough() {
		new PhysicalNotEnoughAlert().showDialog();
	}

	@Override
	public void openPlayersWindow() {
		new LineupWindow().doOpen();
	}

	public void openPoachingWindow() {
		new PoachWindow().doOpen();
	}

	@Override
	public void openPvpResultPreviewAlert(short n, Object obj) {
		if (this.resultPreviewAlert == null) {
			this.resultPreviewAlert = new ChallengeResultAlert();
		}
		this.resultPreviewAlert.showResult(n, (BallMetrics) obj);
	}

	@Override
	public void openSearchNickName(ResultCallback action, int id) {
		new SearchNicknameDialog().open(action, id);
	}

	@Override
	public void openSecretary(int tower) {
		new SecretaryListDialog().open(tower);
	}

	@Override
	public void openSetting() {
		new SettingDialog().open();
	}

	/**
	 * 商店执行方法
	 * 
	 * @param tab
	 */
	@Override
	public void openShopWindow(int tab) {
		new ShopWindow().openTab(tab);
	}

	public void openStageWindow(Object obj) {
		new PlayerListWindow().openWithTeam((Ranking) obj);
	}

	public void openTaskWindow() {
	}

	@Override
	public void openUpgradeTip() {
		if (this.upgradeTip == null) {
			this.upgradeTip = new LevelUpAlert();
		}
		// The level derived from the client rank is compared with the player's grade: level 5 and
		// grade 6 shows the alert and refreshes the tier and upgrade animation, while equal values
		// do nothing.
		int currLevel = DeviceCache.getLevel(GameState.client.getRank());
		int currVip = GameState.playerData.getGrade();
		if (currLevel < currVip) {
			this.upgradeTip.showLevelUp();
			this.mainWindow.getFormatBar().updateTier();
			this.mainWindow.getActiButtonBar().animateUpgradeBar();
		}
	}

	@Override
	public void openUpgradeWindow(Object obj) {
		// Objects that are not a Contribution are ignored.
		if (obj instanceof Contribution) {
			new TrainingWindow().openCard((Contribution) obj);
		}
	}

	/**
	 * VIP等级界面事件
	 */
	@Override
	public void openVipWindow(int vipLv) {
		new VipWindow().open(vipLv);
	}

	/**
	 * 游戏退出
	 */
	public void quit() {
		// Without a main scene the activity finishes and the process is killed immediately.
		if (this.mainWindow == null) {
			finish();
			Process.killProcess(Process.myPid());
			System.exit(0);
		}
		// When the main scene is popup, the user must confirm; accepting runs ExitConfirmListener,
		// which logs out before exiting, and no cancel callback is passed.
		if (this.mainWindow.isPopup()) {
			confirm(getResources().getString(R.string.exit_warning), new ExitConfirmListener(this), null);
		}
	}

	@Override
	public void registerWindow(PopupBaseWindow window) {
		// Registering the window already on top does nothing, so reopening it stacks no duplicate;
		// otherwise the current top is hidden, not closed, before the new window is pushed.
		if (this.windowStack.isEmpty() || this.windowStack.peek() != window) {
			if (!this.windowStack.isEmpty()) {
				((PopupBaseWindow) this.windowStack.peek()).hideUI();
			}
			this.windowStack.push(window);
		}
	}

	public void reload() {
		Intent intent = getIntent();
		// Restarts this activity with its own intent; the zero transitions around finish and start
		// suppress the switch animation.
		overridePendingTransition(0, 0);
		// FLAG_ACTIVITY_NO_ANIMATION
		intent.addFlags(65536);
		finish();
		overridePendingTransition(0, 0);
		startActivity(intent);
	}

	/**
	 * 移除动屏动面板
	 * 
	 * @param view
	 */
	public void removeAnimContent(View view) {
		ViewUtils.removeFromLayout(view, R.id.animWindow);
	}

	public void removeBuildContent(View view) {
		ViewUtils.removeFromLayout(view, R.id.buildContent);
	}

	@Override
	public void removeContent(View view) {
		ViewUtils.removeFromLayout(view, R.id.contentWindow);
	}

	public void removeContentFullScreen(View view) {
		ViewUtils.removeFromLayout(view, R.id.contentFullScreen);
	}

	@Override
	public void setGoneBar() {
	}

	@Override
	public void setVisibleBar() {
	}

	@Override
	public void showSystemNotice() {
		mainWindow.getFormatBar().stopNotice();
	}

	@Override
	public void showText(String msg) {
		if (this.customToast == null) {
			this.customToast = new com.torlerel.ball.ui.dialog.MessageToast();
		}
		this.customToast.showMessage(msg);
	}

	public void startMarquee() {
	}

	public void startPay(Object object, int price, int msgLen, int msgFee) {
		// Delegates to the five-argument form with limit 0.
		startPay(object, price, msgLen, msgFee, 0);
	}

	@Override
	public void startPay(Object object, int price, int rmb, int msgFee, int limit) {
		new ChargeWindow().startPay(object, price, rmb, msgFee, limit);
	}

	public void unzipConfig() {
		// Default resources are extracted before InitAppTask starts.
		GameConfig.extractDefaultResourcesIfMissing();
		new InitAppTask().start2();
	}

	@Override
	public void updateAccountInfo() {
		// The top bar always refreshes; then only the window currently on top of the stack gets
		// the refresh that matches its type.
		mainWindow.getTopBar().postRefresh();
		if (getCurPopupUI() instanceof ShopWindow) {
			((ShopWindow) getCurPopupUI()).refreshStyle();
		}
		if (getCurPopupUI() instanceof TabMainWindow) {
			((TabMainWindow) getCurPopupUI()).releaseImages();
		}
		if (getCurPopupUI() instanceof MeetWindow) {
			((MeetWindow) getCurPopupUI()).refreshView();
		}
		if (getCurPopupUI() instanceof StarUpgradeWindow) {
			((StarUpgradeWindow) getCurPopupUI()).applyLayout();
		}
		if (getCurPopupUI() instanceof VipWindow) {
			((VipWindow) getCurPopupUI()).refresh();
		}
		if (getCurPopupUI() instanceof ChargeWindow) {
			((ChargeWindow) getCurPopupUI()).updateAccountInfo();
		}
		if (getCurPopupUI() instanceof DailyTaskWindow) {
			((DailyTaskWindow) getCurPopupUI()).refreshTreasureCount();
		}
		if (getCurPopupUI() instanceof BigWinnerWindow) {
			((BigWinnerWindow) getCurPopupUI()).refreshDiamondCount();
		}
		if (getCurPopupUI() instanceof LeagueWindow) {
			((LeagueWindow) getCurPopupUI()).refreshTreasureCount();
		}
	}

	public void updateFormatBar() {
		this.mainWindow.getFormatBar().refreshTeam();
	}

	@Override
	public void updateChatSystem() {
		// Chat dialog first, then an open friend list, else the main scene's float button fades;
		// chatSystemAlert exists only after initUI2 has run.
		if (chatSystemAlert.isShow()) {
			chatSystemAlert.refresh();
		} else if (friendListAlert != null && friendListAlert.isShow()) {
			friendListAlert.refreshChatList();
		} else {
			mainWindow.getActiButtonBar().fadeFloatButton();
		}
	}

	@Override
	public void updateEnergy() {
		// Energy is refreshed only while a MeetWindow is on top and its isPopup() is true.
		if (getCurPopupUI() instanceof MeetWindow && ((MeetWindow) getCurPopupUI()).isPopup()) {
			((MeetWindow) getCurPopupUI()).refreshEnergy();
		}
	}

	@Override
	public void updateFriendListWindow() {
		if (friendListAlert != null && friendListAlert.isShow()) {
			friendListAlert.refreshFriendList();
		}
	}

	@Override
	public void updateLoginAlert(Callback action) {
		// A non-null action is set on the existing alert, so openLoginAlert must have run first;
		// null drops the alert so the next openLoginAlert builds a new one.
		if (action != null) {
			this.loginAlert.setLoginCallback(action);
		} else {
			this.loginAlert = null;
		}
	}

	@Override
	public void updateMailIcon() {
		// An open mail dialog handles the read update; otherwise the bottom bar's mail icon starts
		// blinking.
		if (mailSystemAlert != null && mailSystemAlert.isShow()) {
			mailSystemAlert.onMailRead();
		} else {
			mainWindow.getBottomBar().startMailBlink();
		}
	}

	/**
	 * 更新地图
	 */
	@Override
	public void updateMap() {
		this.mainWindow.showGuide();
	}

	/**
	 * 更新任务列表
	 */
	@Override
	public void updateTaskList() {
		this.mainWindow.getBottomBar().startTaskBlink();
	}

	@Override
	public void updateUI(Object obj) {
		// Created here when initAccount has not run yet, so dispatching works either way.
		if (this.updateUI == null) {
			this.updateUI = new UpdateDispatcher();
		}
		this.updateUI.dispatch((ScreenSlots) obj);
	}

	public void updateWindow() {
		// Re-shows the top window if one is registered; with an empty stack nothing happens.
		PopupBaseWindow window = getCurPopupUI();
		if (window != null) {
			window.showUI();
		}
	}
}
