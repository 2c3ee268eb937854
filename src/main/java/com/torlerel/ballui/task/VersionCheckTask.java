/*
 * Checks the installed app version against bounds published by the server and decides whether to
 * keep loading. doRequest scans lines from HttpClient.doHttpGetLines, taking version bounds and
 * settings from lines that start with the clientType and clientNotice properties. onFinish
 * compares the app's version code with those bounds, then either asks the user through a confirm
 * dialog or tells Home to load its config. Errors go through reportError, which returns Home to
 * its menu.
 */
package com.torlerel.ballui.task;

import android.content.pm.PackageManager;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.net.HttpClient;
import com.torlerel.ball.task.SimpleRequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.Home;

import java.util.List;

public final class VersionCheckTask extends SimpleRequestTask {
	private int minVersion;
	private int maxVersion;
	/**
	 * Home is read from a private field of MainActivity when the task is constructed.
	 */
	Home home = (Home) GameConfig.getPrivateField("home", MainActivity.class);
	/**
	 * The version code is read once, at construction, and is 0 if the package cannot be found.
	 */
	private int currentVersion = getVersionCode();

	private static String getResString(int resId) {
		return GameConfig.getGameHost().getResources().getString(resId);
	}

	private static int getVersionCode() {
		int versionCode = 0;
		try {
			versionCode = GameConfig.getGameHost().getUIContext().getPackageManager()
					.getPackageInfo(GameConfig.getGameHost().getUIContext().getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return versionCode;
	}

	@Override
	protected final void showLoading() {
	}

	@Override
	protected final void reportError(ServiceException error) {
		super.reportError(error);
		this.home.showMenu();
	}

	@Override
	protected final void doRequest() throws ServiceException {
		try {
			for (String line : HttpClient.doHttpGetLines()) {
				// String.startsWith throws NullPointerException if the property is missing, and
				// the catch below wraps that like any other error.
				if (line.startsWith(GameConfig.getProperty("clientType"))) {
					// parts[1] is the minimum, parts[2] the maximum, parts[3] the config version
					// and parts[4] the session code. A later matching line overwrites earlier
					// values.
					String[] parts = line.split(",");
					this.minVersion = Integer.valueOf(parts[1]).intValue();
					this.maxVersion = Integer.valueOf(parts[2]).intValue();
					GameConfig.configVersion = Integer.valueOf(parts[3]).intValue();
					GameConfig.sessionCode = Integer.valueOf(parts[4]).intValue();
				}

				if (line.startsWith(GameConfig.getProperty("clientNotice"))) {
					String[] parts = line.split(",");
					// parts[1] sets the retry count and parts[2] the user agent.
					GameConfig.retryCount = Integer.valueOf(parts[1]).intValue();
					GameConfig.userAgent = String.valueOf(parts[2]);
				}
			}

			return;
		} catch (Exception e) {
			// Parse errors, too few comma fields and network failures all become one
			// ServiceException carrying the version-check message.
			throw new ServiceException(getResString(R.string.checkserver_ver_msg), e);
		}
	}

	@Override
	protected final void onFinish() {
		// If no clientType line matched, both bounds stay 0, so any non-negative version skips
		// both dialogs and loads the config. Example: version 20 with bounds 18 and 22 fails this
		// test and takes the second branch, because 20 < 22.
		if (this.currentVersion < this.minVersion) {
			GameConfig.getGameHost().confirm(getResString(R.string.minver_error_msg),
					new ShowFeatureCallback(this), new GoBackCallback(this));
		} else if (this.currentVersion < this.maxVersion) {
			GameConfig.getGameHost().confirm(getResString(R.string.maxver_error_msg),
					new ShowFeatureCallback(this), new ReloadConfigCallback(this));
		} else {
			// Reached only when the version is at least the maximum, so neither dialog is shown.
			this.home.loadConfig();
		}

	}

	@Override
	protected final String getTitle() {
		return getResString(R.string.checkFailed_ver);
	}

	@Override
	protected final String getLoadingText() {
		return null;
	}
}
