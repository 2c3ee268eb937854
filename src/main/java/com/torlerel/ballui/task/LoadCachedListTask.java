/*
 * Runs a plain HTTP fetch instead of a game-server command: doRequest downloads the list URL,
 * decodes the body as UTF-8, parses it as a JSON object and swaps in the parsed records, and
 * onFinish then calls back. Its texts come from the host's resources rather than its UI context.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.net.HttpClient;
import com.torlerel.ball.task.SimpleRequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.message.HttpApiHelper;

import org.json.JSONObject;

/**
 * Fetches the GM list over HTTP (GameConfig.getGmListUrl) into GameState.rewardRecords, where chat
 * and the system notice look up senders by id and server, then runs the callback.
 */
public final class LoadCachedListTask extends SimpleRequestTask {

	/**
	 * Required: onFinish calls it with no null check.
	 */
	private Callback callback;

	public LoadCachedListTask(Callback callback) {
		this.callback = callback;
	}

	@Override
	protected final void doRequest() {
		// Any fetch or parse failure is printed and swallowed. The records loaded before stay as
		// they are and the start chain goes on.
		try {
			String response = new String(HttpClient.doHttpGet(GameConfig.getGmListUrl()), "UTF-8");
			JSONObject jsonObject = new JSONObject(response);
			// Expects a top-level object holding a "list" array; the field is assigned only once
			// the whole array has been parsed.
			GameState.rewardRecords = HttpApiHelper.parseItemList(jsonObject.getJSONArray("list"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected final void onFinish() {
		this.callback.onCallback();
	}

	@Override
	protected final String getTitle() {
		return GameConfig.getGameHost().getResources().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getResources().getString(R.string.loading_data);
	}
}
