/*
 * Purchase dialog for pills: the player picks a count with the minus, plus and max buttons, sees
 * the total cost, and confirms. physicalItem, maxCount, buyCount and totalCost are shared with
 * BuyPhysicalConfirmListener and BuyPhysicalPillTask, which re-check affordability and clamp the
 * count after a purchase. Every change of buyCount is followed by setting totalCost to buyCount
 * times the unit price, then refreshView. The callback given to open runs from doOnDismiss.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Counter;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.RewardItem;

public final class PhysicalBuyAlert extends BaseDialog implements OnClickListener {
  private Callback callback;

  private View view;
  private TextView physicalNumText;
  private TextView buyNumText;
  private TextView costText;
  private Button buyButton;

  /**
   * getType selects the currency (1003 gold, 1001 coins) and getCount is the unit price.
   */
  RewardItem physicalItem = Counter.defaultCell;
  /**
   * Set only by updateMaxCount; for a price type other than 1003 or 1001 it keeps its previous
   * value, 0 at first.
   */
  int maxCount;
  int buyCount;
  int totalCost;

  public PhysicalBuyAlert() {
    view = controller.inflate(R.layout.physical_buy);

    ViewUtils.setBackgroundById(view, R.id.alert_title, R.drawable.title_physical_not_enough);

    this.physicalNumText = (TextView) view.findViewById(R.id.physicalNum);
    this.buyNumText = (TextView) view.findViewById(R.id.tvBuyNum);
    this.costText = (TextView) view.findViewById(R.id.tvBuyCost);
    this.buyButton = (Button) view.findViewById(R.id.btnBuy);
    buyButton.setOnClickListener(this);

    ViewUtils.setTextById(view, R.id.price,
        StringUtils.getStringRes(R.string.single_price).replace("XXX", String.valueOf(Counter.defaultCell.getCount()) + Counter.defaultCell.getDisplayName()));

    view.findViewById(R.id.btnCancel).setOnClickListener(this);
    view.findViewById(R.id.btnDec).setOnClickListener(this);
    view.findViewById(R.id.btnPlus).setOnClickListener(this);
    view.findViewById(R.id.btnMax).setOnClickListener(this);
  }

  // The most pills affordable with the currency the price is paid in
  final void updateMaxCount() {
    if (physicalItem.getType() == 1003) {
      maxCount = GameState.client.getGold() / physicalItem.getCount();
    } else if (physicalItem.getType() == 1001) {
      maxCount = GameState.client.getCoins() / physicalItem.getCount();
    }
  }

  final void refreshView() {
    // Buying is enabled only for a count from 1 to maxCount, so a maxCount of 0 leaves it disabled
    // whatever the count.
    if (buyCount <= 0 || buyCount > maxCount) {
      buyButton.setEnabled(false);
    } else {
      buyButton.setEnabled(true);
    }
    ViewUtils.setTextValue(physicalNumText, ": " + GameState.client.getDiamonds() + "瓶");
    ViewUtils.setTextValue(buyNumText, buyCount);
    ViewUtils.setTextValue(costText, totalCost);
  }

  public final void open(Callback callback) {
    this.callback = callback;
    show(view);
    updateMaxCount();
    // The start count is the affordable maximum capped at 10; e.g. 250 gold at a price of 20 gives
    // maxCount 12, buyCount 10 and totalCost 200.
    buyCount = maxCount <= 10 ? maxCount : 10;
    totalCost = buyCount * physicalItem.getCount();
    refreshView();
  }

  @Override
  protected final int closeBt() {
    return R.id.clostAlert;
  }

  @Override
  protected final boolean fullScreen() {
    return false;
  }

  @Override
  protected final void doOnDismiss() {
    // A dialog opened with a null callback reports nothing on dismissal.
    if (callback != null) {
      callback.onCallback();
    }
  }

  @Override
  public final void onClick(View v) {
    if (v.getId() == R.id.btnBuy) {
      // A zero count occurs when nothing was affordable at open or when max was pressed with
      // maxCount 0.
      if (buyCount == 0) {
        return;
      }
      // Checked here for an immediate message and again in BuyPhysicalConfirmListener, so the
      // purchase only starts if it still fits when confirmed.
      if ((physicalItem.getType() == 1003 && totalCost > GameState.client.getGold())
          || (physicalItem.getType() == 1001 && totalCost > GameState.client.getCoins())) {
        controller.alert(StringUtils.getStringRes(R.string.prompt_treasure_not_enough_to_buy).replace("XXX", physicalItem.getDisplayName()).replace("YYY", String.valueOf(buyCount)));
        return;
      }
      controller.confirm(StringUtils.getStringRes(R.string.prompt_buy_physical_pill_confirm).replace("XXX", totalCost + physicalItem.getDisplayName()).replace("YYY", String.valueOf(buyCount)),
          new BuyPhysicalConfirmListener(this), null);
      return;
    } else if (v.getId() == R.id.btnCancel) {
      dismiss();
    } else if (v.getId() == R.id.btnDec) {
      // Minus never goes below 1, although open or max can leave the count at 0; plus below stops
      // at maxCount.
      if (buyCount <= 1) {
        return;
      }
      buyCount--;
      totalCost = buyCount * physicalItem.getCount();
      refreshView();
    } else if (v.getId() == R.id.btnPlus) {
      if (buyCount >= maxCount) {
        return;
      }
      buyCount++;
      totalCost = buyCount * physicalItem.getCount();
      refreshView();
    } else if (v.getId() == R.id.btnMax) {
      buyCount = maxCount;
      totalCost = buyCount * physicalItem.getCount();
      refreshView();
    }
  }
}
