/*
 * Request task that logs in again over HTTP with a given account and password, then sends two
 * values from the reply through MessageSender. The login URL is the second value of the Pair2
 * cached under "login" in GameState.cache. The credentials are written to preferences only after
 * the server reports code 0. The owning ExceptionAlert is dismissed when the task finishes.
 */
package com.torlerel.ballui.ui.dialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.PrefsUtil;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Pair2;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.message.HttpApiHelper;

public final class ReloginTask extends RequestTask {
	final ExceptionAlert owner;
	private String account;
	private String password;
	private JSONObject response;

	public ReloginTask(ExceptionAlert paramExceptionAlert,
			String paramString1, String paramString2) {
		super();
		this.owner = paramExceptionAlert;
		account = paramString1;
		password = paramString2;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		// The form carries the channel as platform plus the account and password under the keys
		// the server reads.
		Map paramGameClient = new HashMap();
		paramGameClient.put("platform", GameConfig.channel);
		paramGameClient.put("acct", account);
		paramGameClient.put("pass", password);
		response = HttpApiHelper.fetchJsonWithParams(((Pair2) GameState.cache
				.get("login")).getSecond(), paramGameClient);
		try {
			// A non-zero code turns the desc text into a ServiceException. A desc that contains
			// "timed" is replaced with a fixed message first.
			if (response.getInt("code") != 0) {
				String errorMessage = response.getString("desc");
				if (errorMessage.contains("timed")) {
					errorMessage = "登录超时，请重新登录！";
				}
				throw new ServiceException(errorMessage);
			}
			// On success desc is an object rather than text, and its acct and pass fields are what
			// gets sent on.
			String playerId = response.getJSONObject("desc").getString("acct");
			String token = response.getJSONObject("desc").getString("pass");

			// Saving happens only on this success path, so a failed login leaves the stored
			// credentials untouched.
			PrefsUtil.putString("torlerel_basketball_account", account);
			PrefsUtil.putString("torlerel_basketball_password", password);
			MessageSender.getInstance().sendTwoStrings(playerId, token, this);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected final void onFinish() {
		owner.dismiss();
	}

	@Override
	protected final String getTitle() {
		return "重新登录失败";
	}

	@Override
	protected final String getLoadingText() {
		return "重新登录";
	}
}
