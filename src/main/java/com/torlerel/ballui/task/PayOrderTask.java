/*
 * Requests a payment order over HTTP and starts the payment with the order that comes back.
 * prepare must be called first to set buyId, timeout, payChannel and productId. doRequest sends
 * the platform, sid, uid and buyid parameters using the second value of the "pay" entry in
 * GameState.cache. onFinish reads the JSON reply and either starts the pay flow on the game host
 * or shows the reply's message.
 */
package com.torlerel.ballui.task;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.task.SimpleRequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Pair2;
import com.torlerel.ballui.message.HttpApiHelper;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayOrderTask extends SimpleRequestTask {
	private JSONObject response;
	private int buyId;
	private int timeout;
	private int payChannel;
	private String productId;
	/**
	 * The game host is captured once, when the task is created, and is used for both startPay and
	 * alert.
	 */
	private GameHost payHandler = GameConfig.getGameHost();

	public final void prepare(String productId) {
		// If prepare is not called these fields stay 0 and null, and buyid is sent as "0".
		this.buyId = 13;
		this.timeout = 36000;
		this.productId = productId;
		this.payChannel = 4;
	}

	@Override
	protected final void doRequest() throws ServiceException {
		HashMap params = new HashMap();
		params.put("platform", GameConfig.channel);
		params.put("sid", "" + ServerConfigs.loadServerInfo().getLevel());
		params.put("uid", "" + GameState.client.getRank());
		params.put("buyid", "" + this.buyId);
		// GameState.cache is the same map that ServerUrlTask passes to HttpApiHelper.parseConfig.
		Pair2 payConfig = (Pair2) GameState.cache.get("pay");
		this.response = HttpApiHelper.fetchJsonWithParams(payConfig.getSecond(), params);
	}

	@Override
	protected final void onFinish() {
		try {
			// With code 0, desc is read as an object holding orderid and money; with any other
			// code, desc is read as a plain message string.
			if (this.response.getInt("code") == 0) {
				String orderId = this.response.getJSONObject("desc").getString("orderid");
				int money = this.response.getJSONObject("desc").getInt("money");
				this.payHandler.startPay(orderId, money, this.timeout, this.payChannel, this.buyId);
			} else {
				this.payHandler.alert(this.response.getString("desc"));
			}
		} catch (JSONException e) {
			// A missing or mistyped field is only printed, so neither startPay nor alert happens.
			e.printStackTrace();
		}

	}

	@Override
	protected final String getTitle() {
		return StringUtils.getStringRes(R.string.load_data_failed);
	}

	@Override
	protected final String getLoadingText() {
		return StringUtils.getStringRes(R.string.loading_data);
	}
}
