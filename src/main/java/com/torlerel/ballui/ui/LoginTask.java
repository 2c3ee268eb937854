/*
 * Verifies an account and password over HTTP, then logs into the game server. doRequest posts
 * platform, account and password either to the cached login URL or, when a token is set, to a
 * query string with the token appended. A non-zero code becomes a ServiceException. On success the
 * credentials are saved to preferences, and the returned acct and pass are sent through
 * MessageSender with this task as receiver. onFinish hands over to Home.loginSuccess.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.PrefsUtil;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Pair2;
import com.torlerel.ballui.message.HttpApiHelper;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginTask extends RequestTask {

	final Home home;
	private String account;
	private String password;
	private String token;
	
	public LoginTask(Home home, String account, String password) {
		this.home = home;
		this.account = account;
		this.password = password;
	}

	private JSONObject response;
	
	@Override
	protected final void doRequest() throws ServiceException {

		//创建参数对象
		Map params = new HashMap();
		params.put("platform", GameConfig.channel);
		params.put("acct", account);
		params.put("pass", password);
		//执行提交
		//请求执行成功，返回解析出的JSON对象

		String paramString;
		if(token == null) {
			// Without a token, the URL is the second element of the Pair2 cached under login, so
			// that cache entry must exist before this task runs.
			Pair2 cache = (Pair2) GameState.cache.get("login");
			response =
					HttpApiHelper.fetchJsonWithParams(cache.getSecond(), params);
		}
		else {
			paramString = HttpApiHelper.buildQueryString(params);
			response =
					HttpApiHelper.fetchJson(paramString + token);

		}

		//接下来开始解析
		try {
			//首先获取响应码
			int code = response.getInt("code");
			if(code !=0){
				String desc = response.getString("desc");
				// Any description containing timed is replaced by the localized timeout text
				// before it is thrown.
				if(desc.contains("timed")) {
					desc = home.resStr(R.string.login_out_time);
				} 
				throw new ServiceException(desc);     
			}

			// On success desc is a JSON object instead of an error string, and it holds the
			// server-side acct and pass used for the game login.
			String acct = response.getJSONObject("desc").getString("acct");
			String pass = response.getJSONObject("desc").getString("pass");

			PrefsUtil.putString("torlerel_basketball_account", account); 
			PrefsUtil.putString("torlerel_basketball_password", password);
			MessageSender.getInstance().sendTwoStrings(acct, pass,this);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected final void reportError(ServiceException error) {
		super.reportError(error);
		// As after a failed version check, the menu comes back.
		home.showMenu();
	}

	@Override
	protected final void onFinish() {
		home.loginSuccess();
	}

	@Override
	protected final String getTitle() {
		return home.resStr(R.string.login_verify_failure);
	}

	@Override
	protected final String getLoadingText() {
		return home.resStr(R.string.login_verify);
	}
}
