/*
 * Fetches a JSON configuration over HTTP, stores it in GameState.cache through
 * HttpApiHelper.parseConfig, and then runs the given callback. The request URL is built from
 * GameConfig.addressUrl, the channel and the app's version code.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.net.HttpClient;
import com.torlerel.ball.task.SimpleRequestTask;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.message.HttpApiHelper;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerUrlTask extends SimpleRequestTask {
	private Callback callback;

	public ServerUrlTask(Callback callback) {
		this.callback = callback;
	}

	@Override
	protected final void showLoading() {
	}

	@Override
	protected final void doRequest() {
		try {
			Map cache = GameState.cache;
			// Example: channel "abc" and version code 30 append "abc&version=30" to addressUrl.
			// The response body is decoded as UTF-8.
			String body = new String(HttpClient.doHttpGet(GameConfig.addressUrl + GameConfig.channel + "&version="
					+ getVersionCode()), "UTF-8");
			HttpApiHelper.parseConfig(cache, new JSONObject(body));
		} catch (JSONException e) {
			// Failures are only printed, so doRequest returns normally and the cache keeps
			// whatever it held.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected final void onFinish() {
		// There is no null check, so the callback passed in must not be null.
		this.callback.onCallback();
	}

	@Override
	protected final String getTitle() {
		return "加载链接地址失败";
	}

	@Override
	protected final String getLoadingText() {
		return "";
	}

	// falls back to 21 when the package info cannot be read
	private static int getVersionCode() {
		int versionCode = 21;

		try {
			// Catching Exception covers a missing package as well as any other failure while
			// reading the package info.
			versionCode = GameConfig.getGameHost().getUIContext().getPackageManager()
					.getPackageInfo(GameConfig.getGameHost().getUIContext().getPackageName(), 0).versionCode;
		} catch (Exception e) {
		}

		return versionCode;
	}
}
