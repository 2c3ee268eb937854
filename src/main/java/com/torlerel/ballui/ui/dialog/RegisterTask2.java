/*
 * Posts the account, password and channel to the registration URL, which is stored as the second
 * value of the "regist" Pair2 in GameState.cache.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.SimpleRequestTask;
import com.torlerel.ball.util.PrefsUtil;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Pair2;
import com.torlerel.ballui.message.HttpApiHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class RegisterTask2 extends SimpleRequestTask {
	final RegisterAlert owner;
	private String account;
	private String password;

	public RegisterTask2(RegisterAlert register, String account, String password) {
		owner = register;
		this.account = account;
		this.password = password;
	}

	private JSONObject response;

	@Override
	protected void doRequest() throws ServiceException {
		Map<String, String> cparams = new HashMap<String, String>();
		cparams.put("acct", account);
		cparams.put("pass", password);
		cparams.put("platform", GameConfig.channel);
		// The response is kept for onFinish, which runs after this request.
		response = HttpApiHelper.fetchJsonWithParams(((Pair2) GameState.cache.get("regist")).getSecond(), cparams);
	}

	@Override
	protected void onFinish() {
		try {
			// Only code 0 counts as success. The trimmed account and password are then saved to
			// preferences, and dismiss triggers RegisterAlert.doOnDismiss, which opens the login
			// dialog.
			if (response.getInt("code") == 0) {
				PrefsUtil.putString("torlerel_basketball_account", account);
				PrefsUtil.putString("torlerel_basketball_password", password);
				owner.dismiss();
			} else {
				// Any other code shows the server's desc text and leaves the registration dialog
				// open.
				owner.controller.alert(response.getString("desc"));
			}
		} catch (JSONException e) {
			// A missing or mistyped field is only printed; the dialog stays open and no alert is
			// shown.
			e.printStackTrace();
		}
	}

	@Override
	protected String getTitle() {
		return owner.resStr(R.string.register_failure);
	}

	@Override
	protected String getLoadingText() {
		return owner.resStr(R.string.register_ing);
	}
}
