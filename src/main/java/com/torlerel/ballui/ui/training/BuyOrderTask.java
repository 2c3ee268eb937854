/*
 * Asks the payment endpoint to create an order for one purchase and, on success, passes the
 * returned order id and amount to the window's controller to start payment. doRequest builds its
 * parameters from the channel, server info, the client player's rank and the buy id. It sends them
 * to the URL held as the second element of the "pay" cache entry, and onFinish reads the JSON
 * reply. The buy id and price must be set, by the constructor or setBuyParams, before start2 runs
 * the request.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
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

public final class BuyOrderTask extends SimpleRequestTask {
  private int buyId;
  /**
   * Only the four-argument constructor sets this; otherwise it stays 0 when passed to startPay.
   */
  private int extra;
  /**
   * Not sent to the server; it is only forwarded to startPay as the third argument.
   */
  private int price;
  final ChargeWindow window;
  private JSONObject response;

  public BuyOrderTask(ChargeWindow paramChargeWindow) {
    this.window = paramChargeWindow;
  }

  public BuyOrderTask(ChargeWindow paramChargeWindow, int paramInt1, int paramInt2, int paramInt3)
  {
    this.window = paramChargeWindow;
    this.price = paramInt2;
    this.buyId = paramInt1;
    this.extra = paramInt3;
  }

  protected final void doRequest()
    throws ServiceException
  {
    HashMap localHashMap = new HashMap();
    localHashMap.put("platform", GameConfig.channel);
    localHashMap.put("sid", ServerConfigs.loadServerInfo().getLevel() + "");
    localHashMap.put("uid", GameState.client.getRank() + "");
    localHashMap.put("buyid", this.buyId + "");
    this.response = HttpApiHelper.fetchJsonWithParams(((Pair2) GameState.cache
			.get("pay")).getSecond(), localHashMap);
  }

  protected final String getLoadingText()
  {
    return StringUtils.getStringRes(R.string.loading_data);
  }

  protected final String getTitle()
  {
    return StringUtils.getStringRes(R.string.load_data_failed);
  }

  protected final void onFinish()
  {
    try
    {
      // A code of 0 means desc is an object with orderid and money; any other code means desc is a
      // message string, which is shown as an alert.
      if (this.response.getInt("code") == 0) {
        int i = this.response.getJSONObject("desc").getInt("orderid");
        int j = this.response.getJSONObject("desc").getInt("money");
        // Argument order is order id, server money, local price, extra, buy id.
        this.window.controller.startPay(Integer.valueOf(i), j, this.price, this.extra, this.buyId);
      } else {
        this.window.controller.alert(this.response.getString("desc"));
      }
    } catch (JSONException localJSONException) {
      localJSONException.printStackTrace();
    }
  }

  /**
   * Lets ChargeWindow reuse one task for every purchase; extra is left unchanged.
   */
  public final void setBuyParams(int paramInt1, int paramInt2)
  {
    this.buyId = paramInt1;
    this.price = paramInt2;
  }
}
