/*
 * Starts the update flow. checkForUpdate either reports that no local file is available or starts
 * an ApkDownloader thread. The home screen and target file held here are read by the downloader
 * and the tasks it posts.
 */
package com.torlerel.ballui.background;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.R;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.ui.Home;
import com.torlerel.ballui.ui.dialog.UpdateAlert;

import java.io.File;

public final class UpdateChecker
{
	static final String downloadUrl = GameConfig.getDownloadUrl();
	static final String websiteUrl = GameConfig.getGameHost().getResources().getString(R.string.website);
	/**
	 * Read from MainActivity through GameConfig.getPrivateField; every progress, error and install
	 * step posts to this view.
	 */
	Home homeScreen = (Home)GameConfig.getPrivateField("home", MainActivity.class);
	File apkFile = GameConfig.getGameHost().getFileAccess().getFile("lc_ball.apk");

	public final void checkForUpdate()
	{
		// With no file from the host's file access, the storage error alert is shown with
		// [website] replaced by the site URL.
		if (this.apkFile == null) {
			new UpdateAlert(GameConfig.getGameHost().getResources().getString(R.string.sdcard_error_msg).replace("[website]", new StringBuilder().append(websiteUrl).toString())).showAlert();
			this.homeScreen.showMenu();
		}
		else {
			new Thread(new ApkDownloader(this)).start();
		}
	}
}
