/*
 * Downloads the update package into the UpdateChecker's file on a background thread. It resumes at
 * a byte offset read from shared preferences under DOWNLOAD_PERCENT. Each attempt reads the length
 * on one connection, then asks for the remaining range on a second and writes it into the file at
 * that offset. Progress goes to the home screen through ProgressUpdater. Success posts
 * ApkInstaller, and a fifth failure posts DownloadErrorNotifier; both run through homeScreen.post.
 */
package com.torlerel.ballui.background;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ballui.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

final class ApkDownloader implements Runnable
{
	final UpdateChecker owner;
	long totalBytes;
	long downloadedBytes;
	RandomAccessFile outputFile;
	String progressLabel;

	ApkDownloader(UpdateChecker updateChecker) {
		this.owner = updateChecker;
		this.totalBytes = 0L;
		this.downloadedBytes = 0L;
		this.progressLabel = GameConfig.getGameHost().getResources().getString(R.string.download_tip);
		// Replaces the zero set above with the count saved by an earlier run, so the first request
		// starts there; the code uses this value as a byte offset.
		this.downloadedBytes = GameConfig.getGameHost().getUIContext().getSharedPreferences("com.torlerel.ball.sharedPreferences", 0).getLong("DOWNLOAD_PERCENT", 0L);
	}

	private void publishProgress() {
		this.owner.homeScreen.post(new ProgressUpdater(this));
	}

	// Resumes from the stored offset and retries up to five times before giving up.
	@Override
	public final void run() {
		// Attempts run 1 to 5; after a failure the wait grows one second per attempt (1, 2, 3, 4
		// s), and the fifth failure ends the thread.
		for (int attempt = 1; attempt < 6; attempt++)
			try {
				HttpURLConnection headConn = (HttpURLConnection)new URL(UpdateChecker.downloadUrl).openConnection();
				int contentLength = headConn.getContentLength();
				headConn.disconnect();
				this.totalBytes = contentLength;

				// A zero length counts as a failed attempt and goes to the retry path.
				if (this.totalBytes == 0L) {
					throw new IOException("content length error");
				}

				HttpURLConnection dataConn = (HttpURLConnection)new URL(UpdateChecker.downloadUrl).openConnection();
				dataConn.setRequestMethod("GET");
				// Asks only for bytes from the saved offset on, e.g. "bytes=40960-" after 40960
				// bytes are on disk.
				dataConn.setRequestProperty("RANGE", "bytes=" + this.downloadedBytes + "-");
				InputStream dataStream = dataConn.getInputStream();

				this.outputFile = new RandomAccessFile(this.owner.apkFile, "rw");
				// Writing starts where the last run stopped, so bytes already in the file are
				// kept.
				this.outputFile.seek(this.downloadedBytes);
				byte[] buffer = new byte[4096];
				int bytesRead = 0;

				int loopCount = 0;
				while (true) {
					bytesRead = dataStream.read(buffer);
					if (bytesRead == -1) {
						break;
					}
					this.outputFile.write(buffer, 0, bytesRead);
					this.downloadedBytes += bytesRead;

					loopCount++;
					// Saves the offset and posts progress every 25 reads, at most 100 KB apart
					// with the 4096-byte buffer.
					if (loopCount % 25 == 0) {
						PrefsHelper.saveDownloadPercent(this.downloadedBytes);
						publishProgress();
					}
				}

				// Sizes the file to the reported length, then resets the stored offset to zero so
				// the next download starts fresh.
				this.outputFile.setLength(this.totalBytes);
				this.outputFile.close();
				this.downloadedBytes = this.totalBytes;
				dataConn.disconnect();
				publishProgress();
				PrefsHelper.saveDownloadPercent(0L);
				this.owner.homeScreen.post(new ApkInstaller(this.owner));
				return;
			}
			catch (IOException e) {
				e.getMessage();
				// Frees the file before the next attempt reopens it; downloadedBytes is kept, so
				// the retry resumes from there.
				try { if (this.outputFile != null) this.outputFile.close(); }
				catch (IOException closeError) { }
				if (attempt == 5) {
					this.owner.homeScreen.post(new DownloadErrorNotifier(this));
					return;
				}
				try {
					Thread.sleep(attempt * 1000);
				} catch (InterruptedException interrupted) {
				}
			}
	}
}
