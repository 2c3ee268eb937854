/*
 * Opens the system installer on the UpdateChecker's file by starting a VIEW intent with the
 * package-archive MIME type from the host's UI context; ApkDownloader posts it after a complete
 * download.
 */
package com.torlerel.ballui.background;

import android.content.Intent;
import android.net.Uri;

import com.torlerel.ball.config.GameConfig;

final class ApkInstaller implements Runnable
{
	final UpdateChecker updateChecker;

	ApkInstaller(UpdateChecker updateChecker) {
		this.updateChecker = updateChecker;
	}

	@Override
	public final void run() {
		Intent installIntent = new Intent("android.intent.action.VIEW");
		installIntent.setDataAndType(Uri.fromFile(this.updateChecker.apkFile), "application/vnd.android.package-archive");
		GameConfig.getGameHost().getUIContext().startActivity(installIntent);
	}
}
