/*
 * Purchase request for one shop item. doRequest sends the player's rank and the item's amount
 * together with a fresh results list. onFinish shows those results as cards titled with the item's
 * name, then has ShopWindow rebind its attribute icons.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.GiftAlertDialog;

import java.util.ArrayList;
import java.util.List;

final class ShopBuyTask extends RequestTask {
   Contribution item;
   List results;
   final ShopWindow shopWindow;

   public ShopBuyTask(ShopWindow shopWindow, Contribution selectedItem) {
      this.shopWindow = shopWindow;
      this.item = selectedItem;
   }

   protected final void doRequest() throws ServiceException {
      // A new list on each run keeps an earlier purchase's results out of the dialog.
      this.results = new ArrayList();
      MessageSender.getInstance().sendIntPairList(GameState.client.getRank(), this.item.getAmount(), this.results, this);
   }

   protected final void onFinish() {
      (new GiftAlertDialog()).showCards(this.results, this.item.getStats().getTitle(), (Callback)null);
      this.shopWindow.refreshStyle();
   }

   protected final String getTitle() {
      return StringUtils.getStringRes(R.string.shop_buy_unsuccess);
   }

   protected final String getLoadingText() {
      // The loading text reads the shop_buy string, a colon, then the item title.
      return new StringBuilder(String.valueOf(StringUtils.getStringRes(R.string.shop_buy))).append(":").append(this.item.getStats().getTitle()).toString();
   }
}
