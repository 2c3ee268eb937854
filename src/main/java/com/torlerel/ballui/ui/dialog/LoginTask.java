/*
 * Checks an account and password against the HTTP login endpoint and, when they are accepted,
 * signs into the game session with credentials issued by the server. onFinish closes the login
 * alert, starts LoadDataTask and then fires the alert's login callback. RegisterTask also starts
 * this task with newly created credentials.
 */
package com.torlerel.ballui.ui.dialog;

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
    private JSONObject response;
    private String account;
    private String password;
    final LoginAlert controller;

    public LoginTask(LoginAlert controller, String account, String password) {
        this.controller = controller;
        this.account = account;
        this.password = password;
    }

    @Override
    protected final void doRequest() throws ServiceException {
        // Sends the keys platform, acct and pass; the endpoint is the second element of the
        // "login" cache entry.
        Map parameters = new HashMap();
        parameters.put("platform", GameConfig.channel);
        parameters.put("acct", this.account);
        parameters.put("pass", this.password);
        this.response = HttpApiHelper.fetchJsonWithParams(((Pair2) GameState.cache.get("login")).getSecond(),
                parameters);
        try {
            // A nonzero code means failure, and desc is then a message string; on success desc is
            // an object instead.
            if (this.response.getInt("code") != 0) {
                String message = this.response.getString("desc");
                // Any server message containing "timed" is replaced with the localized timeout
                // text.
                if (message.contains("timed")) {
                    message = this.controller.resStr(R.string.login_out_time);
                }
                throw new ServiceException(message);
            }
            // The game message uses the credentials returned by the server, not the ones the user
            // entered.
            String acct = this.response.getJSONObject("desc").getString("acct");
            String pass = this.response.getJSONObject("desc").getString("pass");
            // The entered credentials are written to preferences only after the server accepted
            // them.
            PrefsUtil.putString("torlerel_basketball_account",
                    this.account);
            PrefsUtil.putString("torlerel_basketball_password",
                    this.password);
            MessageSender.getInstance().sendTwoStrings(acct, pass, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void onFinish() {
        // Order matters: the alert closes first, data loading starts next, and the login callback
        // runs last.
        this.controller.dismiss();
        new LoadDataTask(this.controller).start2();
        this.controller.loginCallback.onCallback();
    }

    @Override
    protected final String getTitle() {
        return this.controller.resStr(R.string.login_verify_failure);
    }

    @Override
    protected final String getLoadingText() {
        return this.controller.resStr(R.string.login_verify);
    }
}
