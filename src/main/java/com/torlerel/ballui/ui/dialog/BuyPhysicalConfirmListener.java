/*
 * Runs when the player accepts the pill purchase confirmation. It re-checks that a positive count
 * is selected and that the total still fits the balance matching the price type: 1003 against
 * gold, 1001 against coins. Only then does it start BuyPhysicalPillTask, so any other price type
 * never buys.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;
import com.torlerel.ballui.data.GameState;

final class BuyPhysicalConfirmListener implements Callback {
  final PhysicalBuyAlert owner;

  BuyPhysicalConfirmListener(PhysicalBuyAlert instance) {
    this.owner = instance;
  }

  @Override
  public final void onCallback() {
    if (owner.buyCount > 0
        && ((owner.physicalItem.getType() == 1003 && owner.totalCost <= GameState.client.getGold())
        || (owner.physicalItem.getType() == 1001 && owner.totalCost <= GameState.client.getCoins()))) {
      new BuyPhysicalPillTask(owner, owner.buyCount).start2();
    }
  }
}
