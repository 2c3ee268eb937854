/*
 * Shows download progress as downloadedBytes*100/totalBytes with integer division: 512000 of
 * 1024000 bytes sets 50 and the text to the label followed by "50%".
 */
package com.torlerel.ballui.background;

final class ProgressUpdater implements Runnable
{
	final ApkDownloader downloader;

	ProgressUpdater(ApkDownloader apkDownloader)
	{
		this.downloader = apkDownloader;
	}

	@Override
	public final void run()
	{
		this.downloader.owner.homeScreen.setPercent((int)(this.downloader.downloadedBytes * 100L / this.downloader.totalBytes));
		this.downloader.owner.homeScreen.setLoadingText(new StringBuilder().append(this.downloader.progressLabel).append(this.downloader.downloadedBytes * 100L / this.downloader.totalBytes).append("%").toString());
	}
}
