/*
 * Buys the chosen number of pills through MessageSender, then brings the owning PhysicalBuyAlert
 * in line with the new balance. doRequest sends the player's rank and the count with this task
 * attached. onFinish recomputes the affordable maximum, clamps the selection and redraws. The two
 * string overrides supply the failure title and the loading text.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class BuyPhysicalPillTask extends RequestTask {
  final PhysicalBuyAlert owner;

  private int count;
  
  public BuyPhysicalPillTask(PhysicalBuyAlert instance, int count) {
    this.owner = instance;
    this.count = count;
  }

  @Override
  protected final void doRequest() throws ServiceException {
    MessageSender.getInstance().sendStateUpdate(GameState.client.getRank(), count, this);
  }

  @Override
  protected final void onFinish() {
    owner.updateMaxCount();
    // A lower balance can drop maxCount below the old selection; e.g. 50 gold left at a price of
    // 20 gives maxCount 2, so buyCount becomes 2 and totalCost 40.
    if (owner.buyCount > owner.maxCount) {
      owner.buyCount = owner.maxCount;
      owner.totalCost = owner.buyCount * owner.physicalItem.getCount();
    }
    owner.refreshView();
  }

  @Override
  protected final String getTitle() {
    return StringUtils.getStringRes(R.string.buy_physical_pill_failed);
  }

  @Override
  protected final String getLoadingText() {
    return StringUtils.getStringRes(R.string.buy_physical_pill);
  }
}
