/*
 * Runs on the UI thread after ApkDownloader gives up: shows an alert made of the update error text
 * followed by the website URL, then brings the home screen back to its menu.
 */
package com.torlerel.ballui.background;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.R;
import com.torlerel.ballui.ui.dialog.UpdateAlert;

final class DownloadErrorNotifier implements Runnable
{
	final ApkDownloader downloader;

	DownloadErrorNotifier(ApkDownloader apkDownloader)
	{
		this.downloader = apkDownloader;
	}

	@Override
	public final void run()
	{
		new UpdateAlert(new StringBuilder().append(GameConfig.getGameHost().getResources().getString(R.string.update_error_msg)).append(UpdateChecker.websiteUrl).toString()).showAlert();
		this.downloader.owner.homeScreen.showMenu();
	}
}
