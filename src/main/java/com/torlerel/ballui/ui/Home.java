/*
 * Start-up window that takes the player through loading, login and entry into the game while
 * showing a progress bar. init inflates the home layout into the main container and calls
 * showLogin, which starts enter. The step methods, called from callbacks and MainActivity, each
 * set a status text and a percent: 1 enter, 5 version, 10 config, 20 cache, 25 and 30 server list,
 * 40 server select, 50 login, 60 account. init(int) then shows the tip steps. After the last tip
 * it opens the main window and detaches this layout.
 */
package com.torlerel.ballui.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.window.BarHidingWindow;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.background.Heartbeat;
import com.torlerel.ballui.background.WorldBossScheduler;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Pair2;
import com.torlerel.ballui.task.ServerListTask;
import com.torlerel.ballui.task.ServerUrlTask;
import com.torlerel.ballui.ui.dialog.GameNoticeDialog;
import com.torlerel.ballui.ui.dialog.ServerSelectDialog;

public class Home extends BarHidingWindow {

	private View				mainLayout;
	MainActivity				main;
	private int[]				percent		= { 95, 100 };
	/**
	 * Full bar width in pixels, 408 scaled by densityScale, computed once when the class loads.
	 */
	private static final int	offset		= (int) (408 * GameConfig.densityScale);
	private View				loading;
	private View				loadingP;
	private View				loadingBar;
	private View				loadingText;
	private View				content;
	protected View				homeLayout;
	/**
	 * Texts for the final steps. init(id) pairs tip[id] with percent[id], so both arrays must stay
	 * the same length.
	 */
	String[]					tip			= new String[] { resStr(R.string.loding_game_frame_one), resStr(R.string.loding_game_frame_two) };
	ProgressRunnable			proRunnable;

	private String getVerName() {
		String verName = "";
		try {
			verName = GameConfig.getGameHost().getUIContext().getPackageManager().getPackageInfo(
					GameConfig.getGameHost().getUIContext().getPackageName(), 0).versionName;
		} catch (Exception e) {
			return verName;
		}
		return verName;
	}

	final void initAccount() {
		setLoadingText(resStr(R.string.load_user_info));
		setPercent(60);
		main.initAccount();
		(new Heartbeat()).start();
	}

	private void showLogin() {
		ViewUtils.hide(content.findViewById(R.id.menu));
		enter();
	}

	public void checkVer() {
		ViewUtils.setTextValue(loadingText, resStr(R.string.check_ver));
		// serverBase is the trimmed serverIp, a slash, the second element of the cached path pair,
		// and a trailing slash; for example "host" and "game" give "host/game/".
		GameConfig.serverBase = (new StringBuilder()).append(GameConfig.getProperty("serverIp").trim()).append("/").append(
				((Pair2) GameState.cache.get("path")).getSecond()).append("/").toString();
		setPercent(5);
		main.checkVer();
	}

	@Override
	public void destory() {
		((ViewGroup) mainLayout).removeView(content);
	}

	public void enter() {
		visibleLoadingBar();
		setLoadingText(resStr(R.string.analysis_data));
		setPercent(1);
		(new ServerUrlTask(new HomeVersionCallback(this))).start2();
	}

	@Override
	protected View getPopupView() {
		return content;
	}

	public void hideLoadingBar() {
		ViewUtils.makeInvisible(loadingBar);
	}

	@Override
	protected void init() {
		content = controller.inflate(R.layout.home);
		mainLayout = controller.findViewById(R.id.main);
		((ViewGroup) mainLayout).addView(content);
		homeLayout = content.findViewById(R.id.home);
		imageHolder.setBackground(homeLayout, R.drawable.logo_bg);
		loadingBar = content.findViewById(R.id.loadingBar);
		loading = content.findViewById(R.id.loading);
		loadingP = content.findViewById(R.id.loadingP);
		loadingText = content.findViewById(R.id.loadingText);
		((AnimationDrawable) loadingP.getBackground()).start();
		ViewUtils.setTextValue(content.findViewById(R.id.version), "V " + getVerName());
		main = ((MainActivity) controller.getUIContext());
		// init calls showLogin, which runs enter, so loading starts as soon as the window is
		// built.
		showLogin();
		proRunnable = 	new ProgressRunnable(this);
	}

	public void init(int id) {
		// For id 0 and 1, the tip text and 95 or 100 percent are shown, and the next step is
		// posted to content's queue as a HomeTipRunnable. Any id of 2 or more finishes loading.
		if (id < tip.length) {
			setLoadingText((new StringBuilder()).append(tip[id]).append("...").toString());
			setPercent(percent[id]);
			content.post(new HomeTipRunnable(this, id));
		} else {
			// Finishing refreshes player stats, opens the main window, starts the daily reset
			// timer and schedules world boss notices. Only then is this layout removed.
			GameState.playerData.refreshStats();
			controller.openMainWindow();
			controller.dailyResetStartTimer();
			(new WorldBossScheduler()).scheduleNotices();
			destory();//清除资源
		}
	}

	public void initLoginUI() {
		controller.openLoginAlert();
		controller.updateLoginAlert(new HomeLoginSuccessCallback(this));
	}

	public void loadCache() {
		setLoadingText(resStr(R.string.loding_data_cache));
		setPercent(20);
		this.main.initCache();
		loadUrlAddress();
	}

	public void loadConfig() {
		setLoadingText(resStr(R.string.loding_config));
		setPercent(10);
		this.main.unzipConfig();
	}

	public void loadServer() {
		setLoadingText(resStr(R.string.select_ser_list));
		setPercent(40);
		(new ServerSelectDialog()).open(new HomeLoginCallback(this));
		// The notice dialog opens on top of server selection only when sessionCode is 1.
		if (GameConfig.sessionCode == 1) {
			(new GameNoticeDialog()).showNotice(new HomeAlertCallback(this));
		}
	}

	public void loadUrlAddress() {
		setLoadingText(resStr(R.string.loding_line));
		setPercent(25);
		requestHttpSerList();
	}

	public void login() {
		setLoadingText(resStr(R.string.loging));
		setPercent(50);
		initLoginUI();
	}

	public void loginSuccess() {
		// A non-null guild name goes straight to loading the account; otherwise the prelude alert
		// opens first.
		if (GameState.client.getGuildName() != null) {
			initAccount();
		} else {
			controller.openGamePreludeAlert(new HomeGamePreludeCallback(this));
		}
	}

	public void post(Runnable r) {
		content.post(r);
	}

	public void requestHttpSerList() {
		setLoadingText(resStr(R.string.loding_ser_list));
		setPercent(30);
		(new ServerListTask(new HomeServerListCallback(this))).start2();

	}

	public void setLoadingText(String str) {
		ViewUtils.setTextValue(loadingText, str);
	}

	public synchronized void setPercent(int percent) {
		// Multiplying before dividing keeps precision: at 50 percent with offset 408, w is 204.
		// The loading view becomes 204 pixels wide and the pointer view's left margin is also 204,
		// so the pointer sits at the bar's end.
		int w = offset * percent / 100;
		ViewGroup.LayoutParams layoutParams = loading.getLayoutParams();
		layoutParams.width = (int) (w + 0 * GameConfig.scale240);
		loading.setLayoutParams(layoutParams);
		ViewGroup.MarginLayoutParams layoutParamsP = (ViewGroup.MarginLayoutParams) loadingP.getLayoutParams();
		layoutParamsP.leftMargin = (int) (w + 0 * GameConfig.scale240);
		loadingP.setLayoutParams(layoutParamsP);
		loadingBar.invalidate();
	}

	public void showMenu() {
		ViewUtils.show(content.findViewById(R.id.menu));
		ViewUtils.hide(loadingBar);
	}

	public void visibleLoadingBar() {
		ViewUtils.show(loadingBar);
	}
}
