/*
 * Confirm handler of the purchase dialog. It buys whatever ShopWindow.selectedItem holds at the
 * moment the user confirms, not when the dialog opened.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class ShopBuyConfirmCallback implements Callback {
   final ShopWindow shopWindow;

   ShopBuyConfirmCallback(ShopWindow shopWindow) {
      this.shopWindow = shopWindow;
	}

   public final void onCallback() {
      (new ShopBuyTask(this.shopWindow, this.shopWindow.selectedItem)).start2();
   }
}
