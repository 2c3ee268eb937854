/*
 * Loads the server list over HTTP. doRequest downloads the list URL, decodes it as UTF-8 JSON and
 * parses its list array. onFinish publishes the list to GameState and stores a default server
 * while no server name is saved. Any failure in doRequest is only printed, leaving serverList
 * null, so onFinish shows an error alert instead of calling back.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.net.HttpClient;
import com.torlerel.ball.task.SimpleRequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.activity.MainActivity;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.LabeledValue;
import com.torlerel.ballui.message.HttpApiHelper;
import com.torlerel.ballui.ui.Home;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerListTask extends SimpleRequestTask {
	
	private Callback callback;
	private List serverList;
	
	public ServerListTask(Callback callback) {
		this.callback = callback;
	}
	
	@Override
	protected final void doRequest() {
		try {
			String serverResponse = new String(HttpClient.doHttpGet(GameConfig.getServerListUrl()), "UTF-8");
			JSONObject jsonObject = new JSONObject(serverResponse);
			JSONArray arr = jsonObject.getJSONArray("list");
			serverList = HttpApiHelper.parseServerList(arr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected final void onFinish() {
		List serverList = this.serverList;
		// A missing or empty list stops here, and the callback is not called.
		if (serverList == null || serverList.size() == 0) {
			GameConfig.getGameHost().alert("服务器列表错误");
		} else {
			GameState.serverList = serverList;
			// The last server sets the level to match: levels [1,2,2] select level 2.
			LabeledValue lastServer = (LabeledValue) serverList.get(serverList.size() - 1);
			Iterator<LabeledValue> iterator = serverList.iterator();
			while (iterator.hasNext()) {
				LabeledValue server = iterator.next();
				if (server.getLevel() == lastServer.getLevel()) {
					// The blank check repeats for each match. Whether later matches overwrite the
					// first depends on whether saveServerInfo stores server_name.
					if (StringUtils.isBlank(PrefsHelper.getString("server_name"))) {
						ServerConfigs.saveServerInfo(server);
					}
				}
			}
			// Reached only with a non-empty list; the callback must be non-null.
			this.callback.onCallback();
		}
	}

	@Override
	protected final String getTitle() {
		((Home) GameConfig.getPrivateField("home", MainActivity.class)).showMenu();
		return GameConfig.getGameHost().getResources().getString(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return GameConfig.getGameHost().getResources().getString(R.string.loading_data);
	}
}
