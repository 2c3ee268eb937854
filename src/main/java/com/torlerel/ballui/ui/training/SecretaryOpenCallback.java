package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerProfile;

final class SecretaryOpenCallback implements Callback {
   final ShopWindow shopWindow;

   SecretaryOpenCallback(ShopWindow shopWindow) {
      this.shopWindow = shopWindow;
	}

   /**
    * Passed along with the gold_not_enough alert. It opens secretary 10001 only while
    * getGrade() is below 40.
    */
   public final void onCallback() {
      PlayerProfile profile = GameState.client;
      if(GameState.playerData.getGrade() < 40) {
         this.shopWindow.controller.openSecretary(10001);
      }

   }
}
