/*
 * Creates a new account through the HTTP register endpoint and passes its credentials on to
 * LoginTask. The constructor derives the account from the device id and generates a random digit
 * password. onFinish stores both in preferences and starts the login.
 */
package com.torlerel.ballui.ui.dialog;

import android.telephony.TelephonyManager;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.SimpleRequestTask;
import com.torlerel.ball.util.PrefsUtil;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Pair2;
import com.torlerel.ballui.message.HttpApiHelper;
import com.torlerel.ballui.util.ServerConfigs;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

final class RegisterTask extends SimpleRequestTask {
    private JSONObject response;
    private String account;
    private String password;
    final LoginAlert controller;

    public RegisterTask(LoginAlert controller) {
        this.controller = controller;
        // The account is derived from the device id; the password is random.
        TelephonyManager telephony = (TelephonyManager) GameConfig.getGameHost().getSystemService("phone");
        // When there is no telephony service or no id, a random UUID with its hyphens removed is
        // used instead, giving 32 hex characters.
        String deviceId = telephony != null ? telephony.getDeviceId() : null;
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        // The first six characters are dropped; for a 32-character UUID, the account is "lc" plus
        // 26 characters and the password has 27 digits.
        this.account = "lc" + deviceId.substring(6);
        this.password = randomDigits(deviceId.length() - 5);
    }

    /**
     * Each digit is drawn on its own from 0 to 9 with SecureRandom; a length of zero gives an
     * empty string.
     */
    private static String randomDigits(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    @Override
    protected final void doRequest() throws ServiceException {
        Map parameters = new HashMap();
        parameters.put("acct", this.account);
        parameters.put("pass", this.password);
        parameters.put("platform", GameConfig.channel);
        // sid is the level of the loaded server info, sent as text.
        parameters.put("sid", String.valueOf(ServerConfigs.loadServerInfo().getLevel()));
        this.response = HttpApiHelper.fetchJsonWithParams(((Pair2) GameState.cache.get("regist")).getSecond(), parameters);
    }

    @Override
    protected final void onFinish() {
        // The response is stored but not read here; the credentials are saved and the login
        // proceeds with them.
        PrefsUtil.putString("torlerel_basketball_account",
                this.account);
        PrefsUtil.putString("torlerel_basketball_password",
                this.password);
        new LoginTask(this.controller, this.account, this.password).start2();
    }

    @Override
    protected final String getTitle() {
        return this.controller.resStr(R.string.register_failure);
    }

    @Override
    protected final String getLoadingText() {
        return this.controller.resStr(R.string.register_ing);
    }
}
